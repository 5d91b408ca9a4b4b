/*
 * Checked exception that passes only a message to Exception.
 */
package eu.bratavex.common.interfaces.ws;

public class ServiceException extends Exception {

	public ServiceException(final String message) {
		super(message);
	}

}
