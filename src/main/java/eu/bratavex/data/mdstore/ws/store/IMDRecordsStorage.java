/*
 * Storage contract whose single operation takes a store id, an endpoint reference named rsEPR and
 * a storing type string, and reports success as a boolean.
 */
package eu.bratavex.data.mdstore.ws.store;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

public interface IMDRecordsStorage {

	@WebMethod(operationName = "storeMDRecordsFromRS", action = "storeMDRecordsFromRS")
	public boolean storeMDRecordsFromRS(@WebParam(name = "mdId") String mdId, @WebParam(name = "rsEPR") W3CEndpointReference rsEPR,
			@WebParam(name = "storingType") String storingType);

}
