/*
 * Checked ServiceException subtype carrying only a message; the in-memory store throws it for
 * unknown ids.
 */
package eu.bratavex.data.mdstore;

import eu.bratavex.common.interfaces.ws.ServiceException;

public class MDStoreServiceException extends ServiceException {

	public MDStoreServiceException(final String message) {
		super(message);
	}

}
