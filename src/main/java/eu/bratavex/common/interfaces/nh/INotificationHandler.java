/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package eu.bratavex.common.interfaces.nh;

public interface INotificationHandler {

}
