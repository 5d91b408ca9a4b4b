/*
 * Publishes the example store once per class on a fixed port and calls it through the proxy. The
 * tests check that the served schema names each operation and wire parameter, that stored
 * references come back through the range and reference calls, and that an unknown id reaches the
 * client as the checked exception with its message intact.
 */
package eu.bratavex.data.mdstore;

import static org.junit.Assert.*;

import java.net.URL;

import org.junit.*;

public class MDStoreServiceTest {

	private static final String ADDRESS = "http://127.0.0.1:18089/mdstore";
	/**
	 * Static and published once, so store contents are shared by all tests.
	 */
	private static IMDStoreService client;

	@BeforeClass
	public static void publish() throws Exception {
		client = MDStoreExample.publish(ADDRESS);
	}

	@Test
	public void publishesTheDeclaredOperationsAndWireNames() throws Exception {
		final String schema = new String(new URL(ADDRESS + "?xsd=1").openStream().readAllBytes());
		// The range bounds appear in the schema as mdstoreRecordNumberFrom and
		// mdstoreRecordNumberTo, not under their Java parameter names.
		for (final String name : ("identify storeMDRecordsFromRS getListOfMDStores getListOfMDStoresCSV deliverRecord deliverMDRecordsDirect_Range"
				+ " deliverMDRecords mergeMDRecordKeywords mdstoreRecordNumberFrom mdstoreRecordNumberTo").split(" "))
			assertTrue(name, schema.contains("name=\"" + name + "\""));
		assertTrue(schema.contains("name=\"sortByIdentifier\" type=\"xs:boolean\"/>"));
	}

	@Test
	public void callsThroughTheProxyReturnWhatWasStored() throws Exception {
		for (final String record : "a1 a2 b1".split(" "))
			assertTrue(client.storeMDRecordsFromRS(record.substring(0, 1), MDStoreExample.epr("urn:rs:" + record), "REFRESH"));
		// Ids a and b come back sorted by the TreeMap, both as a list and as CSV.
		assertEquals("[a, b] a,b", client.getListOfMDStores() + " " + client.getListOfMDStoresCSV());
		// The regex needs a1 before a2 and no comma after a2, so the range holds exactly those two
		// records.
		assertTrue(client.deliverMDRecordsDirect_Range("a", 0, 2).toString().matches(".*urn:rs:a1.*urn:rs:a2[^,]*"));
		assertTrue(client.deliverMDRecords("b", null, null, null, true).toString().contains("urn:mdstore:b"));
	}

	@Test
	public void unknownMdIdReachesTheClientAsAFault() {
		assertEquals("unknown mdId: none", assertThrows(MDStoreServiceException.class, () -> client.deliverRecord("none", "0")).getMessage());
	}
}
