/*
 * Drives ProvisioningInterfaceManagerImpl end to end against one ProvisioningServer that is
 * started before any test runs. The server and the manager are static and shared, and the server
 * keeps its data between tests. Each test therefore deploys its own contract ids (C-1, C-ID, C-LI
 * and so on), and the audit test counts relative to the records already present. Server refusals
 * reach the caller as SaaSProvisioningInterfaceException and are matched by message text through
 * assertRefused. Tests that change the shared signing information put it back before they finish.
 */
package com.telbevo.saas.provisioning.wsintegrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.Util;
import com.telbevo.saas.common.YPSException;
import com.telbevo.saas.common.message.RegisterNodeResponseMessage;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningInformation;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningManagement;
import com.telbevo.saas.provisioning.wsintegrator.util.ConnectionUtil;
import com.telbevo.saas.provisioning.wsintegrator.util.LicenseState;
import com.telbevo.saas.provisioning.wsintegrator.util.MachineRegAction;
import com.telbevo.saas.provisioning.wsintegrator.util.RegistrationStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.ContractStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.ProvisioningData;
import com.telbevo.saas.provisioning.wsintegrator.util.SaaSProvisioningInterfaceException;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ActiveStationInputInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.AuditLogBatch;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.AuditLogRecord;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FeatureInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintForCustomer;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintForEntitlement;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintForEntitlementList;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintsTypeInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.IndexSort;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.NotificationDataSet;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.NotificationParamAttribute;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.RegisteredFingerprint;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ReportDataSet;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ReportInputData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ReportParamAttribute;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.SkuInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.Sku;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.provisioning.ProvisioningServer;

/**
 * The provisioning client as a caller uses it, against the directory and provisioning server
 * stand-in that the test settings (conf.properties) point at.
 */
public class ProvisioningInterfaceManagerImplTest {
	static ProvisioningServer server;
	static ProvisioningInterfaceManager manager;

	@BeforeClass
	public static void start() throws Exception {
		// The server accepts signatures made with this key id and secret; the registration test
		// signs with the same pair, and a different secret is refused.
		server = new ProvisioningServer(18080, "testKeyId", "testSecret", 1).start();
		// Built after the server is up; the node test expects the default signing information to
		// list this server's URL first.
		manager = new ProvisioningInterfaceManagerImpl();
	}

	/**
	 * Like Runnable, but run may throw checked exceptions, so manager calls fit in a lambda.
	 */
	interface Call {
		void run() throws Exception;
	}

	/**
	 * Passes only when the call throws SaaSProvisioningInterfaceException whose message contains
	 * the given text. A call that returns normally reaches fail(), whose AssertionError is not
	 * caught here. Any other exception type propagates and fails the test.
	 */
	static void assertRefused(String message, Call call) throws Exception {
		try {
			call.run();
			fail("expected " + message);
		} catch (SaaSProvisioningInterfaceException ex) {
			// The actual message is the assertion text, so a mismatch shows what the server said.
			assertTrue(ex.getMessage(), ex.getMessage().contains(message));
		}
	}

	/**
	 * Starts from the ProvisioningData sample and overwrites only the contract id and the first
	 * catalog item's SKU, so the sample must hold at least one catalog item.
	 */
	static ContractData contract(String id, String sku) {
		ContractData data = ProvisioningData.getContractData();
		data.getContractDetail().setStrContractId(id);
		data.getServiceCatalogItemList().get(0).setStrSKU(sku);
		return data;
	}

	@Test
	public void contractsAreDeployedReadUpdatedAndRevoked() throws Exception {
		ContractInfo first = manager.deployContract(contract("C-1", "SKU-1"));
		assertEquals("C-1", first.getContract().getContract());
		assertEquals(ContractStatus.ENABLE, first.getContractStatus());
		manager.deployContract(contract("C-2", "SKU-2"));
		assertEquals("C-2", manager.getContractById("C-2").getContract());
		assertEquals(ContractStatus.ENABLE, manager.retrieveContractStatus("C-1"));

		// The status is changed on the returned ContractInfo and sent back whole.
		first.setContractStatus(ContractStatus.DISABLE);
		manager.updateContractStatus(first);
		assertEquals(ContractStatus.DISABLE, manager.retrieveContractStatus("C-1"));

		// Reconfiguring keeps the contract id while replacing the SKU, which getSkuById then finds
		// under the new value.
		assertEquals("C-2", manager.reconfigureContainer(contract("C-2", "SKU-2B")).getContract().getContract());
		assertEquals("SKU-2B", manager.getSkuById("C-2", "SKU-2B").getSku());
		assertEquals(ContractStatus.REVOKE, manager.revokeContract("C-2").getContractStatus());
		assertEquals(ContractStatus.REVOKE, manager.retrieveContractStatus("C-2"));
		// C-3 was never deployed; validation checks the data alone.
		assertTrue(manager.validateContractData(contract("C-3", "SKU-3")));

		assertRefused("Contract C-404 is not deployed", () -> manager.getContractById("C-404"));
		assertRefused("Contract data needs", () -> manager.validateContractData(new ContractData()));
	}

	@Test
	public void identitiesAreAddedListedUpdatedAndRemoved() throws Exception {
		manager.deployContract(contract("C-ID", "SKU-ID"));
		// A second add for the same customer and contract adds to the first rather than replacing
		// it.
		manager.addEnterpriseIdentites("acme", "C-ID", Arrays.asList("alice", "bob"), "isv");
		manager.addEnterpriseIdentites("acme", "C-ID", Arrays.asList("chlo\u00e9"), "isv");
		IndexSort page = new IndexSort(10, "name", 0);
		// Retrieval returns one string listing all three identities, with the non-ASCII name
		// intact after the round trip.
		assertEquals(Arrays.asList("alice, bob, chlo\u00e9"), manager.retrieveEnterpriseIdentites("acme", 0L, "C-ID", page));
		manager.removeEnterpriseIdentites("acme", "C-ID", Arrays.asList("alice", "chlo\u00e9"));
		assertEquals(Arrays.asList("bob"), manager.retrieveEnterpriseIdentites("acme", 0L, "C-ID", page));
		// Update replaces the stored list. Afterwards the list is dave and erin; a page of size 1
		// starting at row 1 gives erin, whereas if bob had remained (bob, dave, erin), row 1 would
		// have been dave.
		manager.updateEnterpriseIdentites("acme", "C-ID", Arrays.asList("dave", "erin"), "isv");
		assertEquals(Arrays.asList("erin"), manager.retrieveEnterpriseIdentites("acme", 0L, "C-ID", new IndexSort(1, "name", 1)));
		assertRefused("Unable to retrieve identities", () -> manager.retrieveEnterpriseIdentites("nobody", 0L, "C-ID", page));
		// Removing an identity that was never added is refused rather than ignored.
		assertRefused("Unable to remove Enterprise Identites", () -> manager.removeEnterpriseIdentites("acme", "C-ID", Arrays.asList("zed")));
	}

	@Test
	public void wrongSecretKeyIsRefused() throws Exception {
		// The singleton's signing information is shared with every other test, so the original
		// secret is restored in finally whatever the outcome.
		MessageSigningInformation info = MessageSigningManagement.getInstance().getDefaultMsgSignInfo();
		String key = info.getSecretKey();
		info.setSecretKey("wrong");
		try {
			// The server's rejection of the bad signature surfaces as an exception whose message
			// contains the HTTP status 401.
			assertRefused("401", () -> manager.getContractById("C-1"));
		} finally {
			info.setSecretKey(key);
		}
	}

	@Test
	public void nodeRegistersFindsServerRefreshesAndDeregisters() throws Exception {
		MessageSigningInformation info = MessageSigningManagement.getInstance().getDefaultMsgSignInfo();
		// The node identifier is the machine's MAC address followed by "_16".
		assertEquals(Util.getMACAddress() + "_16", info.getNodeInfo().getNodeIdentifier());
		assertEquals(server.getProvisioningUrl(), info.getServerIterator().next());
		// Waits up to 10 seconds, polling every 50 ms, for the scheduled refresh to reach the
		// server.
		long until = System.currentTimeMillis() + 10000L;
		while (server.getRefreshCount() == 0 && System.currentTimeMillis() < until) {
			Thread.sleep(50L);
		}
		assertTrue("the scheduled job refreshed the registration", server.getRefreshCount() > 0);

		// A periodic run's node list: a new server up, the known one down, then back.
		List<NodeInfo> nodes = new ArrayList<NodeInfo>();
		nodes.add(node("http://localhost:1/pv", 1));
		nodes.add(node(server.getProvisioningUrl(), 0));
		// Only nodes with status 1 are kept, and the new list replaces the old one. Here
		// localhost:1 is the only server left and the test server is dropped.
		ProvisioningInterfaceManagerImpl.populateEMSPvAddress(nodes, "DEMOMA");
		Iterator<String> servers = info.getServerIterator();
		assertEquals("http://localhost:1/pv", servers.next());
		assertFalse(servers.hasNext());
		nodes.set(0, node("http://localhost:1/pv", 0));
		nodes.set(1, node(server.getProvisioningUrl(), 1));
		// The swap puts the test server back first. Later tests rely on this, because the shared
		// signing information would otherwise send their calls to localhost:1.
		ProvisioningInterfaceManagerImpl.populateEMSPvAddress(nodes, "DEMOMA");
		assertEquals(server.getProvisioningUrl(), info.getServerIterator().next());
		try {
			// A value other than the one the list was registered under is refused, with the
			// rejected value named in the message.
			ProvisioningInterfaceManagerImpl.populateEMSPvAddress(nodes, "OTHER");
			fail();
		} catch (Exception ex) {
			assertTrue(ex.getMessage().contains("OTHER"));
		}

		// A second node registration made directly, with a non-ASCII node name; the server must
		// record its token.
		RegisterNodeResponseMessage second = ConnectionUtil.regNode("4242", "testKeyId", "testSecret", SSLContext.getDefault(), "second n\u00f6de");
		assertTrue(second.getTtl() > 0);
		assertTrue(server.isRegistered(second.getTokenId()));
		// a second registration schedules its own refresh beside the first one's
		assertEquals(1, ConnectionUtil.getNodeSupport("testKeyId", "testSecret", second.getTokenId(), "4242", second.getTtl(), "DEMOMA").size());
		ConnectionUtil.deRegNode("testKeyId", "testSecret", second.getTokenId());
		assertFalse(server.isRegistered(second.getTokenId()));
		try {
			// A wrong secret fails the registration with YPSException code 1027 instead of a
			// provisioning exception.
			ConnectionUtil.regNode("4242", "testKeyId", "wrongSecret", SSLContext.getDefault(), "third");
			fail();
		} catch (YPSException ex) {
			assertEquals(1027, ex.getErrorCode());
		}
	}

	/**
	 * The URL serves as both node id and node properties; status 1 marks the node usable, as the
	 * server-list checks above show.
	 */
	private static NodeInfo node(String url, int status) {
		NodeInfo node = new NodeInfo();
		node.setNodeId(url);
		node.setNodeProperties(url);
		node.setStatus(status);
		return node;
	}

	/**
	 * Pass null as status to build a query; pass a value to set that status.
	 */
	private static SkuInfo skuInfo(String contract, String sku, ContractStatus status) {
		SkuInfo info = new SkuInfo();
		info.setContractId(contract);
		Sku value = new Sku();
		value.setSku(sku);
		info.setSku(value);
		info.setStatus(status);
		return info;
	}

	@Test
	public void lineItemsAndLicenseState() throws Exception {
		manager.deployContract(contract("C-LI", "SKU-A"));
		// An enabled line item reports its license as Active.
		assertEquals(LicenseState.Active, manager.retrieveLicenseState("isv", "C-LI", "SKU-A", 1L));
		// One update may carry several items; SKU-B was never deployed, yet updating it creates an
		// enabled line item.
		manager.updateContractLineItemStatus(Arrays.asList(skuInfo("C-LI", "SKU-A", ContractStatus.DISABLE),
				skuInfo("C-LI", "SKU-B", ContractStatus.ENABLE)));
		assertEquals(ContractStatus.DISABLE, manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-A", null)).getStatus());
		assertEquals(ContractStatus.ENABLE, manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-B", null)).getStatus());
		assertEquals(LicenseState.NotActive, manager.retrieveLicenseState("isv", "C-LI", "SKU-A", 1L));
		assertEquals(LicenseState.Active, manager.retrieveLicenseState("isv", "C-LI", "SKU-B", 1L));
		// The single-item overload sets one line item back to ENABLE.
		manager.updateContractLineItemStatus(skuInfo("C-LI", "SKU-A", ContractStatus.ENABLE));
		assertEquals(ContractStatus.ENABLE, manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-A", null)).getStatus());
		assertRefused("Unable to get Sku By Id", () -> manager.getSkuById("C-LI", "SKU-Z"));
		assertRefused("has no status", () -> manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-Z", null)));
	}

	@Test
	public void agreementsAreValidated() throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		// The same empty map is refused by both checks, each with its own message. Once it holds
		// one attribute, both accept it.
		assertRefused("The serviceAgreement has no attributes", () -> manager.validateServiceAgreement(map));
		assertRefused("The licenseAgreement has no attributes", () -> manager.validateLicenseAgreement(map));
		map.put("BillingCycle", "INVOKE_MONTHLY");
		assertTrue(manager.validateServiceAgreement(map));
		assertTrue(manager.validateLicenseAgreement(map));
	}

	@Test
	public void usageBillsCountsAndSessions() throws Exception {
		manager.deployContract(contract("C-U", "SKU-U"));
		// The two dates are 86,400,000 ms apart, which is one day.
		Date from = new Date(1700000000000L);
		Date to = new Date(1700086400000L);
		List<String> usage = manager.retrieveUsageData("isv", "C-U", "SKU-U", from, to, new IndexSort(2, "time", 0), "(GMT) Greenwich",
				39, false);
		assertEquals(2, usage.size());
		// The first row begins with the request's own tenant, contract, SKU, both dates (as
		// Date.toString) and 39, echoed back.
		assertTrue(usage.get(0), usage.get(0).startsWith("isv,C-U,SKU-U," + from + "," + to + ",39"));
		assertTrue(manager.retrieveUsageDataOnVendorInfo("acme", from, to, 39, 2).get(0).startsWith("acme,"));
		assertTrue(manager.retrieveUsageBillData("isv", "C-U", "SKU-U", from, to, 1, "(GMT) Greenwich", 39, false).get(0)
				.startsWith("isv,C-U,SKU-U,billType 1"));
		// A freshly deployed contract has a usage count of 0.
		assertEquals(Arrays.asList("acme,isv,C-U,SKU-U,0"), manager.retrieveUsageCount("isv", "acme", "C-U", "SKU-U"));

		IndexSort page = new IndexSort(3, "id", 0);
		assertEquals(Arrays.asList("isv-C-U-SKU-U-1", "isv-C-U-SKU-U-2", "isv-C-U-SKU-U-3"), manager.retrieveCurrentSessions("isv", "C-U", "SKU-U", page));
		// Removing sessions 1 and 3 from a page of three leaves only session 2.
		manager.removeCurrentSessions(Arrays.asList("isv-C-U-SKU-U-1", "isv-C-U-SKU-U-3"));
		assertEquals(Arrays.asList("isv-C-U-SKU-U-2"), manager.retrieveCurrentSessions("isv", "C-U", "SKU-U", page));
	}

	@Test
	public void auditLogRecordsChangesAndFeatureNames() throws Exception {
		// Read first so that the two changes below can be counted exactly, whatever earlier tests
		// wrote.
		int before = manager.getRecordCountInAuditLog();
		manager.deployContract(contract("C-AU", "SKU-AU"));
		FeatureInfo feature = new FeatureInfo();
		feature.setFeatureName("Reports");
		manager.updateFeatureName(7, feature);
		assertEquals(before + 2, manager.getRecordCountInAuditLog());
		// Reading from index before with empty filters returns just the two new records, and the
		// last index read is before + 2.
		AuditLogBatch batch = manager.getAuditLogRecords(before, 10, "", "", "", "");
		assertEquals(2, batch.getAuditlogRecords().size());
		assertEquals(before + 2, batch.getLastEntryReadIndex());
		AuditLogRecord deployed = batch.getAuditlogRecords().get(0);
		assertEquals("C-AU", deployed.getContractId());
		assertEquals("ExampleCustomer", deployed.getCustomerName());
		// Filters on object, field, action and value find the single rename across the whole log;
		// the record's feature name field holds the numeric id "7".
		List<AuditLogRecord> renames = manager.getAuditLogRecords(0, 10, "Feature", "featureName", "UPDATE", "Reports").getAuditlogRecords();
		assertEquals(1, renames.size());
		assertEquals("7", renames.get(0).getFeatureName());
	}

	@Test
	public void machinesRegisterListAndDelete() throws Exception {
		assertEquals(RegistrationStatus.REGISTRATION_SUCCESS,
				manager.registerMachineWithEntitlement("EID-M", "FP-1", MachineRegAction.MACHINE_REGISTRATION, "isv"));
		assertEquals(RegistrationStatus.REGISTRATION_SUCCESS,
				manager.registerMachineWithEntitlement("EID-M", "FP-2", MachineRegAction.MACHINE_ACTIVATION, "isv"));
		// Repeating a registration for the same entitlement and fingerprint is refused with a
		// status, not an exception.
		assertEquals(RegistrationStatus.REGISTRATION_FAILED_ALREADY_REGISTERED,
				manager.registerMachineWithEntitlement("EID-M", "FP-1", MachineRegAction.MACHINE_REGISTRATION, "isv"));
		// A blank fingerprint gets its own refusal status.
		assertEquals(RegistrationStatus.REGISTRATION_FAILED_INVALID_MACHINE_FINGERPRINT,
				manager.registerMachineWithEntitlement("EID-M", " ", MachineRegAction.MACHINE_REGISTRATION, "isv"));

		RegisteredFingerprint registered = new RegisteredFingerprint();
		registered.setFpValue("FP-2");
		registered.setCustomerRefId("acme");
		// The answer names the entitlement and tenant the fingerprint was registered with; the
		// customer reference set on the probe does not appear in it.
		assertEquals("eid=EID-M;tenant=isv", manager.retrieveRegisteredFingerprint(registered));
		registered.setFpValue("FP-9");
		assertRefused("Fingerprint FP-9 is not registered", () -> manager.retrieveRegisteredFingerprint(registered));

		ActiveStationInputInfo input = new ActiveStationInputInfo();
		input.setActiveStationInput("EID-M");
		// Active machines come back as one comma-joined string, and the delete request takes the
		// same format.
		assertEquals("FP-1,FP-2", manager.retrieveActiveMachines(input));
		FingerPrintsTypeInfo delete = new FingerPrintsTypeInfo();
		delete.setFingerPrintsType("FP-1,FP-2");
		assertEquals("Deleted 2 machine(s)", manager.deleteActiveMachines(delete));
		// With no machines left, the result is an empty string rather than a refusal.
		assertEquals("", manager.retrieveActiveMachines(input));
	}

	@Test
	public void reportsAndNotificationsCarryTheirParameters() throws Exception {
		ReportParamAttribute customer = new ReportParamAttribute();
		customer.setParamName("customer");
		customer.setParamValue("acme");
		ReportDataSet report = manager.retrieveReportData("usageReport", Arrays.asList(customer));
		assertEquals(1, report.getTotalRecords());
		// Column 0 echoes the report name and column 1 the parameter value.
		assertEquals("usageReport", report.getListOfRecords().get(0).getListOfColumns().get(0).getColumnValue());
		assertEquals("acme", report.getListOfRecords().get(0).getListOfColumns().get(1).getColumnValue());

		NotificationParamAttribute days = new NotificationParamAttribute();
		days.setParamName("days");
		days.setParamValue("30");
		NotificationDataSet notifications = manager.retrieveNotificationData("expiry", Arrays.asList(days));
		assertEquals("30", notifications.getListOfNotifications().get(0).getListOfColumns().get(1).getColumnValue());

		ReportInputData input = new ReportInputData();
		input.setListOfParameter(Arrays.asList(customer));
		// getParameter finds the entry by name only; a name that is absent throws
		// IllegalArgumentException naming it.
		assertEquals("acme", input.getParameter("customer").getParamValue());
		try {
			input.getParameter("missing");
			fail();
		} catch (IllegalArgumentException ex) {
			assertTrue(ex.getMessage().contains("missing"));
		}
	}

	/**
	 * XML fingerprint text that retrieveFingerprints must return unchanged.
	 */
	private static final String FINGERPRINT = "<sentinel_ldk_info><key><id>1</id><type>SL-AdminMode</type>"
			+ "<configuration_info><system_fingerprint><fingerprint_info>"
			+ "<criteria><name>mainboard_uid</name><value>MB-1</value></criteria>"
			+ "</fingerprint_info></system_fingerprint></configuration_info></key></sentinel_ldk_info>";

	/**
	 * With null XML, the object serves as a lookup or delete probe identified only by its id.
	 */
	private static FingerPrintForCustomer customerFingerprint(int id, String xml) {
		FingerPrintForCustomer fp = new FingerPrintForCustomer();
		fp.setFingerPrintId(id);
		fp.setFingerprintXML(xml);
		fp.setStatus("NEW");
		return fp;
	}

	private static FingerPrintForEntitlement entitlementFingerprint(int id, String xml) {
		FingerPrintForEntitlement fp = new FingerPrintForEntitlement();
		fp.setFingerPrintId(id);
		fp.setFingerprintXML(xml);
		fp.setStatus("NEW");
		return fp;
	}

	@Test
	@SuppressWarnings("deprecation")
	public void fingerprintsAreAddedRetrievedCountedAndDeleted() throws Exception {
		assertTrue(manager.addFingerprint(customerFingerprint(1, FINGERPRINT)));
		// Retrieval by id gives back exactly the stored text.
		assertEquals(FINGERPRINT, manager.retrieveFingerprints(customerFingerprint(1, null)));
		assertTrue(manager.deleteFingerprint(customerFingerprint(1, null)));
		assertRefused("Unable to get machine fingerprint.", () -> manager.retrieveFingerprints(customerFingerprint(1, null)));

		manager.deployContract(contract("C-FP", "SKU-FP"));
		for (int id = 11; id <= 14; id++) {
			assertTrue(manager.addFingerprintForEntitlement(entitlementFingerprint(id, "fp-" + id)));
		}
		assertEquals("fp-11", manager.retrieveFingerprintsForEntitlement(entitlementFingerprint(11, null)));
		assertEquals("fp-12", manager.retrieveFingerprintsForEntitlementUI(entitlementFingerprint(12, null)));
		manager.deployContract(contract("C-FP2", "SKU-FP2"));
		manager.registerMachineWithEntitlement("C-FP", "FP-C1", MachineRegAction.MACHINE_REGISTRATION, "isv");
		manager.registerMachineWithEntitlement("C-FP", "FP-C2", MachineRegAction.MACHINE_REGISTRATION, "isv");
		manager.registerMachineWithEntitlement("C-FP2", "FP-C3", MachineRegAction.MACHINE_REGISTRATION, "isv");
		// The answer is 2 even though four entitlement fingerprints were added: the count follows
		// machine registrations for C-FP, and C-FP2's machine is left out.
		assertEquals(2, manager.retrieveEntitlementFingerprintsCount("C-FP"));
		// The deletion result reports the deleted fingerprint's id as a string, here "11".
		assertEquals("11", manager.deleteFingerprintForEntitlement(entitlementFingerprint(11, null)).getStrCustomerIdentity());
		assertEquals("12", manager.deleteFingerprintForEntitlementX(entitlementFingerprint(12, null)).getStrCustomerIdentity());
		FingerPrintForEntitlementList list = new FingerPrintForEntitlementList();
		list.setListOfFingerPrintForEntitlement(Arrays.asList(entitlementFingerprint(13, null), entitlementFingerprint(14, null)));
		assertTrue(manager.deleteFingerprintForEntitlement(list));
		assertRefused("Fingerprint 11 is not stored", () -> manager.retrieveFingerprintsForEntitlement(entitlementFingerprint(11, null)));
		// Deleting the same batch again is refused because 13 and 14 are already gone.
		assertRefused("Unable to delete machine fingerprint.", () -> manager.deleteFingerprintForEntitlement(list));
		assertRefused("Contract C-none is not deployed", () -> manager.retrieveEntitlementFingerprintsCount("C-none"));
	}
}
