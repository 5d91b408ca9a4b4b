/*
 * SOAP contract for a metadata store service, bound as document/literal wrapped. It merges the
 * notification-handler, data-provider and record-storage contracts with its own operations, which
 * identify the service, deliver records by date window, id or position range, list stores and
 * merge keywords into a record. Operation names, SOAP actions and parameter names are fixed in the
 * annotations, so clients depend on those strings rather than on the Java names.
 */
package eu.bratavex.data.mdstore;

import eu.bratavex.common.interfaces.nh.INotificationHandler;
import eu.bratavex.common.ws.dataprov.IDataProvider;
import eu.bratavex.data.mdstore.ws.store.IMDRecordsStorage;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

@WebService
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
@SuppressWarnings("deprecation")
public interface IMDStoreService extends INotificationHandler, IDataProvider, IMDRecordsStorage {

	@WebMethod(operationName = "identify", action = "identify")
	public String identify();

	/**
	 * Returns a WS-Addressing endpoint reference rather than the records, so callers fetch the
	 * data from that endpoint; from and until travel as plain strings.
	 */
	@WebMethod(operationName = "deliverMDRecords", action = "deliverMDRecords")
	public W3CEndpointReference deliverMDRecords(@WebParam(name = "mdId") final String mdId, @WebParam(name = "from") final String from, @WebParam(
			name = "until") final String until, @WebParam(name = "recordsFilter") final String recordsFilter, @WebParam(
			name = "sortByIdentifier") final boolean sortByIdentifier) throws MDStoreServiceException;

	@WebMethod(operationName = "deliverRecord", action = "deliverRecord")
	public String deliverRecord(@WebParam(name = "mdId") final String mdId, @WebParam(name = "recordId") final String recordId)
			throws MDStoreServiceException;

	/**
	 * Callers must use the wire names mdstoreRecordNumberFrom and mdstoreRecordNumberTo, which
	 * differ from the Java parameter names.
	 */
	@WebMethod(operationName = "deliverMDRecordsDirect_Range", action = "deliverMDRecordsDirect_Range")
	public List<String> deliverMDRecordsDirect_Range(@WebParam(name = "mdId") final String mdId, @WebParam(name = "mdstoreRecordNumberFrom") final int recordNumberFrom,
			@WebParam(name = "mdstoreRecordNumberTo") final int recordNumberTo) throws MDStoreServiceException;

	@WebMethod(operationName = "getListOfMDStores", action = "getListOfMDStores")
	public List<String> getListOfMDStores();

	/**
	 * Separate operation returning one String, unlike getListOfMDStores, which returns a list.
	 */
	@WebMethod(operationName = "getListOfMDStoresCSV", action = "getListOfMDStoresCSV")
	public String getListOfMDStoresCSV();

	@WebMethod(operationName = "mergeMDRecordKeywords", action = "mergeMDRecordKeywords")
	public boolean mergeMDRecordKeywords(@WebParam(name = "mdId") final String mdId, @WebParam(name = "recordId") final String recordId, @WebParam(
			name = "fieldName") final String fieldName, @WebParam(name = "keywords") final String keywords) throws MDStoreServiceException;
}
