/*
 * Callback contract for notification handling: two deprecated entry points receive an
 * INotification, and a setter assigns a service profile id.
 */
package eu.bratavex.common.interfaces.nh;

import eu.bratavex.common.interfaces.ws.ServiceException;

public interface INotificationListener {

	@Deprecated
	public String processRequest(final INotification notification) throws ServiceException;

	@Deprecated
	public boolean processNotification(final INotification msg) ;

	public void setServiceProfileId(final String id);

}
