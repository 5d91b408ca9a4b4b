/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package eu.bratavex.common.ws.dataprov;

public interface IDataProvider {

}
