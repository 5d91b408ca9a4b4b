/*
 * Publishes an in-memory store service at a local HTTP address with JAX-WS and returns a client
 * proxy built from the served WSDL, so each call goes over a real SOAP round trip. The store maps
 * each id to a list of strings, each one an endpoint reference's text, and addresses records by a
 * list index parsed from the record id. main stores three references, lists the ids, merges
 * keywords into a record, reads a range, asks for an endpoint reference, provokes a fault and then
 * stops the endpoint. publish must run before endpoint.stop, and each publish replaces the stored
 * endpoint.
 */
package eu.bratavex.data.mdstore;

import java.net.URL;
import java.util.*;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.*;
import javax.xml.ws.wsaddressing.*;

public class MDStoreExample {

	@WebService(endpointInterface = "eu.bratavex.data.mdstore.IMDStoreService", serviceName = "MDStoreService")
	public static class MemoryMDStore implements IMDStoreService {

		/**
		 * TreeMap keeps ids sorted, so the list and CSV results come out alphabetically, e.g.
		 * "dc,marc".
		 */
		private final Map<String, List<String>> stores = new TreeMap<>();

		/**
		 * Shared lookup for every record operation; an unknown id throws here, before any index is
		 * read.
		 */
		private List<String> records(final String mdId) throws MDStoreServiceException {
			return Optional.ofNullable(stores.get(mdId)).orElseThrow(() -> new MDStoreServiceException("unknown mdId: " + mdId));
		}

		public String identify() {
			return "MDStore";
		}

		public boolean storeMDRecordsFromRS(final String mdId, final W3CEndpointReference rsEPR, final String storingType) {
			// The list is created on first use; ArrayList.add returns true.
			return stores.computeIfAbsent(mdId, id -> new ArrayList<>()).add(rsEPR.toString());
		}

		public W3CEndpointReference deliverMDRecords(final String mdId, final String from, final String until, final String recordsFilter,
				final boolean sortByIdentifier) throws MDStoreServiceException {
			// Called only for its check, so an unknown id fails before a reference is built.
			records(mdId);
			return epr("urn:mdstore:" + mdId);
		}

		public String deliverRecord(final String mdId, final String recordId) throws MDStoreServiceException {
			// recordId is a zero-based index: "1" gives the second stored string; text that is not
			// a number throws NumberFormatException.
			return records(mdId).get(Integer.parseInt(recordId));
		}

		public List<String> deliverMDRecordsDirect_Range(final String mdId, final int recordNumberFrom, final int recordNumberTo)
				throws MDStoreServiceException {
			// from is inclusive and to is exclusive, so (0, 2) returns the first two records.
			return records(mdId).subList(recordNumberFrom, recordNumberTo);
		}

		public List<String> getListOfMDStores() {
			return new ArrayList<>(stores.keySet());
		}

		public String getListOfMDStoresCSV() {
			return String.join(",", stores.keySet());
		}

		public boolean mergeMDRecordKeywords(final String mdId, final String recordId, final String fieldName, final String keywords)
				throws MDStoreServiceException {
			// Appends " fieldName=keywords" to the record text, e.g. "... subject=maps", and
			// writes it back at the same index.
			records(mdId).set(Integer.parseInt(recordId), deliverRecord(mdId, recordId) + " " + fieldName + "=" + keywords);
			return true;
		}
	}

	/**
	 * Holds the last published endpoint so main can stop it.
	 */
	private static Endpoint endpoint;

	public static IMDStoreService publish(final String address) throws Exception {
		endpoint = Endpoint.publish(address, new MemoryMDStore());
		// The QName must match the service's target namespace and the serviceName on
		// MemoryMDStore, or getPort finds no port.
		return Service.create(new URL(address + "?wsdl"), new QName("http://mdstore.data.bratavex.eu/", "MDStoreService")).getPort(
				IMDStoreService.class);
	}

	public static W3CEndpointReference epr(final String address) {
		return new W3CEndpointReferenceBuilder().address(address).build();
	}

	public static void main(final String[] args) throws Exception {
		// The port comes from the first argument and defaults to 8089.
		final String address = "http://127.0.0.1:" + (args.length > 0 ? args[0] : "8089") + "/mdstore";
		final IMDStoreService client = publish(address);
		System.out.println(client.identify());
		for (final String record : "dc1 dc2 marc1".split(" "))
			System.out.println("store: " + client.storeMDRecordsFromRS(record.replaceAll("\\d", ""), epr("urn:rs:" + record), "REFRESH"));
		System.out.println("list: " + client.getListOfMDStores() + " csv: " + client.getListOfMDStoresCSV());
		// Index "1" is the dc2 reference, now followed by " subject=maps".
		System.out.println("merge: " + client.mergeMDRecordKeywords("dc", "1", "subject", "maps") + " " + client.deliverRecord("dc", "1"));
		System.out.println("range: " + client.deliverMDRecordsDirect_Range("dc", 0, 2));
		System.out.println("epr: " + client.deliverMDRecords("marc", null, null, null, true));
		try {
			// "none" was never stored, so the call throws.
			client.deliverRecord("none", "0");
		} catch (final MDStoreServiceException e) {
			System.out.println("fault: " + e.getMessage());
		}
		endpoint.stop();
	}
}
