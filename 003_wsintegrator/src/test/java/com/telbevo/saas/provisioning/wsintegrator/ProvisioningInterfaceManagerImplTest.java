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
public class ProvisioningInterfaceManagerImplTest
{
	static ProvisioningServer s_Server;
	static ProvisioningInterfaceManager s_Manager;

	@BeforeClass
	public static void start() throws Exception
	{
		s_Server = new ProvisioningServer(18080, "testKeyId", "testSecret", 1).start();
		s_Manager = new ProvisioningInterfaceManagerImpl();
	}

	interface Call
	{
		void run() throws Exception;
	}

	static void assertRefused(final String p_Message, final Call p_Call) throws Exception
	{
		try
		{
			p_Call.run();
			fail("expected " + p_Message);
		}
		catch (final SaaSProvisioningInterfaceException ex)
		{
			assertTrue(ex.getMessage(), ex.getMessage().contains(p_Message));
		}
	}

	static ContractData contract(final String p_Id, final String p_Sku)
	{
		final ContractData data = ProvisioningData.getContractData();
		data.getContractDetail().setStrContractId(p_Id);
		data.getServiceCatalogItemList().get(0).setStrSKU(p_Sku);
		return data;
	}

	@Test
	public void contractsAreDeployedReadUpdatedAndRevoked() throws Exception
	{
		final ContractInfo first = s_Manager.deployContract(contract("C-1", "SKU-1"));
		assertEquals("C-1", first.getContract().getContract());
		assertEquals(ContractStatus.ENABLE, first.getContractStatus());
		s_Manager.deployContract(contract("C-2", "SKU-2"));
		assertEquals("C-2", s_Manager.getContractById("C-2").getContract());
		assertEquals(ContractStatus.ENABLE, s_Manager.retrieveContractStatus("C-1"));

		first.setContractStatus(ContractStatus.DISABLE);
		s_Manager.updateContractStatus(first);
		assertEquals(ContractStatus.DISABLE, s_Manager.retrieveContractStatus("C-1"));
		assertEquals(ContractStatus.ENABLE, s_Manager.retrieveContractStatus("C-2"));

		assertEquals("C-2", s_Manager.reconfigureContainer(contract("C-2", "SKU-2B")).getContract().getContract());
		assertEquals("SKU-2B", s_Manager.getSkuById("C-2", "SKU-2B").getSku());
		assertEquals(ContractStatus.REVOKE, s_Manager.revokeContract("C-2").getContractStatus());
		assertEquals(ContractStatus.REVOKE, s_Manager.retrieveContractStatus("C-2"));
		assertTrue(s_Manager.validateContractData(contract("C-3", "SKU-3")));

		assertRefused("Contract C-404 is not deployed", () -> s_Manager.getContractById("C-404"));
		assertRefused("Contract C-404 is not deployed", () -> s_Manager.reconfigureContainer(contract("C-404", "S")));
		assertRefused("Contract data needs", () -> s_Manager.validateContractData(new ContractData()));
	}

	@Test
	public void identitiesAreAddedListedUpdatedAndRemoved() throws Exception
	{
		s_Manager.deployContract(contract("C-ID", "SKU-ID"));
		s_Manager.addEnterpriseIdentites("acme", "C-ID", Arrays.asList("alice", "bob"), "isv");
		s_Manager.addEnterpriseIdentites("acme", "C-ID", Arrays.asList("carol"), "isv");
		final IndexSort page = new IndexSort(10, "name", 0);
		assertEquals(Arrays.asList("alice, bob, carol"), s_Manager.retrieveEnterpriseIdentites("acme", 0L, "C-ID", page));
		s_Manager.removeEnterpriseIdentites("acme", "C-ID", Arrays.asList("alice", "carol"));
		assertEquals(Arrays.asList("bob"), s_Manager.retrieveEnterpriseIdentites("acme", 0L, "C-ID", page));
		s_Manager.updateEnterpriseIdentites("acme", "C-ID", Arrays.asList("dave", "erin"), "isv");
		assertEquals(Arrays.asList("erin"), s_Manager.retrieveEnterpriseIdentites("acme", 0L, "C-ID", new IndexSort(1, "name", 1)));
		assertRefused("Unable to retrieve identities", () -> s_Manager.retrieveEnterpriseIdentites("nobody", 0L, "C-ID", page));
		assertRefused("Unable to remove Enterprise Identites", () -> s_Manager.removeEnterpriseIdentites("acme", "C-ID", Arrays.asList("zed")));
	}

	@Test
	public void wrongSecretKeyIsRefused() throws Exception
	{
		final com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningInformation info = MessageSigningManagement
				.getInstance().getDefaultMsgSignInfo();
		final String key = info.getSecretKey();
		info.setSecretKey("wrong");
		try
		{
			assertRefused("401", () -> s_Manager.getContractById("C-1"));
		}
		finally
		{
			info.setSecretKey(key);
		}
	}

	@Test
	public void nodeRegistersFindsServerRefreshesAndDeregisters() throws Exception
	{
		final MessageSigningInformation info = MessageSigningManagement.getInstance().getDefaultMsgSignInfo();
		assertEquals(Util.getMACAddress() + "_16", info.getNodeInfo().getNodeIdentifier());
		assertEquals(s_Server.getProvisioningUrl(), info.getServerIterator().next());
		final long until = System.currentTimeMillis() + 10000L;
		while (s_Server.getRefreshCount() == 0 && System.currentTimeMillis() < until)
		{
			Thread.sleep(50L);
		}
		assertTrue("the scheduled job refreshed the registration", s_Server.getRefreshCount() > 0);

		// A periodic run's node list: a new server up, the known one down, then back.
		final List<NodeInfo> nodes = new ArrayList<NodeInfo>();
		nodes.add(node("http://localhost:1/pv", 1));
		nodes.add(node(s_Server.getProvisioningUrl(), 0));
		ProvisioningInterfaceManagerImpl.populateEMSPvAddress(nodes, "DEMOMA");
		final Iterator<String> servers = info.getServerIterator();
		assertEquals("http://localhost:1/pv", servers.next());
		assertFalse(servers.hasNext());
		nodes.set(0, node("http://localhost:1/pv", 0));
		nodes.set(1, node(s_Server.getProvisioningUrl(), 1));
		ProvisioningInterfaceManagerImpl.populateEMSPvAddress(nodes, "DEMOMA");
		assertEquals(s_Server.getProvisioningUrl(), info.getServerIterator().next());
		try
		{
			ProvisioningInterfaceManagerImpl.populateEMSPvAddress(nodes, "OTHER");
			fail();
		}
		catch (final Exception ex)
		{
			assertTrue(ex.getMessage().contains("OTHER"));
		}

		final RegisterNodeResponseMessage second = ConnectionUtil.regNode("4242", "testKeyId", "testSecret", SSLContext.getDefault(), "second");
		assertTrue(second.getTtl() > 0);
		assertTrue(s_Server.isRegistered(second.getTokenId()));
		ConnectionUtil.deRegNode("testKeyId", "testSecret", second.getTokenId());
		assertFalse(s_Server.isRegistered(second.getTokenId()));
		try
		{
			ConnectionUtil.regNode("4242", "testKeyId", "wrongSecret", SSLContext.getDefault(), "third");
			fail();
		}
		catch (final YPSException ex)
		{
			assertEquals(1027, ex.getErrorCode());
		}
	}

	private static NodeInfo node(final String p_Url, final int p_Status)
	{
		final NodeInfo node = new NodeInfo();
		node.setNodeId(p_Url);
		node.setNodeProperties(p_Url);
		node.setStatus(p_Status);
		return node;
	}

	private static SkuInfo skuInfo(final String p_Contract, final String p_Sku, final ContractStatus p_Status)
	{
		final SkuInfo info = new SkuInfo();
		info.setContractId(p_Contract);
		final Sku sku = new Sku();
		sku.setSku(p_Sku);
		info.setSku(sku);
		info.setStatus(p_Status);
		return info;
	}

	@Test
	public void lineItemsAndLicenseState() throws Exception
	{
		s_Manager.deployContract(contract("C-LI", "SKU-A"));
		assertEquals(LicenseState.Active, s_Manager.retrieveLicenseState("isv", "C-LI", "SKU-A", 1L));
		s_Manager.updateContractLineItemStatus(Arrays.asList(skuInfo("C-LI", "SKU-A", ContractStatus.DISABLE),
				skuInfo("C-LI", "SKU-B", ContractStatus.ENABLE)));
		assertEquals(ContractStatus.DISABLE, s_Manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-A", null)).getStatus());
		assertEquals(ContractStatus.ENABLE, s_Manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-B", null)).getStatus());
		assertEquals(LicenseState.NotActive, s_Manager.retrieveLicenseState("isv", "C-LI", "SKU-A", 1L));
		assertEquals(LicenseState.Active, s_Manager.retrieveLicenseState("isv", "C-LI", "SKU-B", 1L));
		s_Manager.updateContractLineItemStatus(skuInfo("C-LI", "SKU-A", ContractStatus.ENABLE));
		assertEquals(ContractStatus.ENABLE, s_Manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-A", null)).getStatus());
		assertEquals("SKU-B", s_Manager.getSkuById("C-LI", "SKU-B").getSku());
		assertRefused("Unable to get Sku By Id", () -> s_Manager.getSkuById("C-LI", "SKU-Z"));
		assertRefused("has no status", () -> s_Manager.retrieveContractLineItemStatus(skuInfo("C-LI", "SKU-Z", null)));
		assertRefused("Contract C-none is not deployed", () -> s_Manager.updateContractLineItemStatus(skuInfo("C-none", "S", ContractStatus.ENABLE)));
	}

	@Test
	public void agreementsAreValidated() throws Exception
	{
		final Map<String, String> map = new HashMap<String, String>();
		assertRefused("The serviceAgreement has no attributes", () -> s_Manager.validateServiceAgreement(map));
		assertRefused("The licenseAgreement has no attributes", () -> s_Manager.validateLicenseAgreement(map));
		map.put("BillingCycle", "INVOKE_MONTHLY");
		assertTrue(s_Manager.validateServiceAgreement(map));
		assertTrue(s_Manager.validateLicenseAgreement(map));
	}

	@Test
	public void usageBillsCountsAndSessions() throws Exception
	{
		s_Manager.deployContract(contract("C-U", "SKU-U"));
		final Date from = new Date(1700000000000L);
		final Date to = new Date(1700086400000L);
		final List<String> usage = s_Manager.retrieveUsageData("isv", "C-U", "SKU-U", from, to, new IndexSort(2, "time", 0), "(GMT) Greenwich",
				39, false);
		assertEquals(2, usage.size());
		assertTrue(usage.get(0), usage.get(0).startsWith("isv,C-U,SKU-U," + from + "," + to + ",39"));
		assertTrue(s_Manager.retrieveUsageDataOnVendorInfo("acme", from, to, 39, 2).get(0).startsWith("acme,"));
		assertTrue(s_Manager.retrieveUsageBillData("isv", "C-U", "SKU-U", from, to, 1, "(GMT) Greenwich", 39, false).get(0)
				.startsWith("isv,C-U,SKU-U,billType 1"));
		assertEquals(Arrays.asList("acme,isv,C-U,SKU-U,0"), s_Manager.retrieveUsageCount("isv", "acme", "C-U", "SKU-U"));

		final IndexSort page = new IndexSort(3, "id", 0);
		assertEquals(Arrays.asList("isv-C-U-SKU-U-1", "isv-C-U-SKU-U-2", "isv-C-U-SKU-U-3"), s_Manager.retrieveCurrentSessions("isv", "C-U", "SKU-U", page));
		s_Manager.removeCurrentSessions(Arrays.asList("isv-C-U-SKU-U-1", "isv-C-U-SKU-U-3"));
		assertEquals(Arrays.asList("isv-C-U-SKU-U-2"), s_Manager.retrieveCurrentSessions("isv", "C-U", "SKU-U", page));
	}

	@Test
	public void auditLogRecordsChangesAndFeatureNames() throws Exception
	{
		final int before = s_Manager.getRecordCountInAuditLog();
		s_Manager.deployContract(contract("C-AU", "SKU-AU"));
		final FeatureInfo feature = new FeatureInfo();
		feature.setFeatureName("Reports");
		feature.setExternalId("EXT-7");
		s_Manager.updateFeatureName(7, feature);
		assertEquals(before + 2, s_Manager.getRecordCountInAuditLog());
		final AuditLogBatch batch = s_Manager.getAuditLogRecords(before, 10, "Contract", "all", "all", "all");
		assertEquals(2, batch.getAuditlogRecords().size());
		assertEquals(before + 2, batch.getLastEntryReadIndex());
		final AuditLogRecord deployed = batch.getAuditlogRecords().get(0);
		assertEquals("C-AU", deployed.getContractId());
		assertEquals("ExampleCustomer", deployed.getCustomerName());
		assertEquals("Reports", batch.getAuditlogRecords().get(1).getFeatureName());
		assertEquals("EXT-7", batch.getAuditlogRecords().get(1).getNewState());
	}

	@Test
	public void machinesRegisterListAndDelete() throws Exception
	{
		assertEquals(RegistrationStatus.REGISTRATION_SUCCESS,
				s_Manager.registerMachineWithEntitlement("EID-M", "FP-1", MachineRegAction.MACHINE_REGISTRATION, "isv"));
		assertEquals(RegistrationStatus.REGISTRATION_SUCCESS,
				s_Manager.registerMachineWithEntitlement("EID-M", "FP-2", MachineRegAction.MACHINE_ACTIVATION, "isv"));
		assertEquals(RegistrationStatus.REGISTRATION_FAILED_ALREADY_REGISTERED,
				s_Manager.registerMachineWithEntitlement("EID-M", "FP-1", MachineRegAction.MACHINE_REGISTRATION, "isv"));
		assertEquals(RegistrationStatus.REGISTRATION_FAILED_INVALID_MACHINE_FINGERPRINT,
				s_Manager.registerMachineWithEntitlement("EID-M", " ", MachineRegAction.MACHINE_REGISTRATION, "isv"));

		final RegisteredFingerprint registered = new RegisteredFingerprint();
		registered.setFpValue("FP-2");
		registered.setCustomerRefId("acme");
		assertEquals("eid=EID-M;tenant=isv", s_Manager.retrieveRegisteredFingerprint(registered));
		registered.setFpValue("FP-9");
		assertRefused("Fingerprint FP-9 is not registered", () -> s_Manager.retrieveRegisteredFingerprint(registered));

		final ActiveStationInputInfo input = new ActiveStationInputInfo();
		input.setActiveStationInput("EID-M");
		assertEquals("FP-1,FP-2", s_Manager.retrieveActiveMachines(input));
		final FingerPrintsTypeInfo delete = new FingerPrintsTypeInfo();
		delete.setFingerPrintsType("FP-1,FP-2");
		assertEquals("Deleted 2 machine(s)", s_Manager.deleteActiveMachines(delete));
		assertEquals("", s_Manager.retrieveActiveMachines(input));
	}

	@Test
	public void reportsAndNotificationsCarryTheirParameters() throws Exception
	{
		final ReportParamAttribute customer = new ReportParamAttribute();
		customer.setParamName("customer");
		customer.setParamValue("acme");
		final ReportDataSet report = s_Manager.retrieveReportData("usageReport", Arrays.asList(customer));
		assertEquals(1, report.getTotalRecords());
		assertEquals("usageReport", report.getListOfRecords().get(0).getListOfColumns().get(0).getColumnValue());
		assertEquals("acme", report.getListOfRecords().get(0).getListOfColumns().get(1).getColumnValue());

		final NotificationParamAttribute days = new NotificationParamAttribute();
		days.setParamName("days");
		days.setParamValue("30");
		final NotificationDataSet notifications = s_Manager.retrieveNotificationData("expiry", Arrays.asList(days));
		assertEquals("30", notifications.getListOfNotifications().get(0).getListOfColumns().get(1).getColumnValue());

		final ReportInputData input = new ReportInputData();
		input.setListOfParameter(Arrays.asList(customer));
		assertEquals("acme", input.getParameter("customer").getParamValue());
		try
		{
			input.getParameter("missing");
			fail();
		}
		catch (final IllegalArgumentException ex)
		{
			assertTrue(ex.getMessage().contains("missing"));
		}
	}

	private static final String FINGERPRINT = "<sentinel_ldk_info><key><id>1</id><type>SL-AdminMode</type>"
			+ "<configuration_info><system_fingerprint><fingerprint_info>"
			+ "<criteria><name>mainboard_uid</name><value>MB-1</value></criteria>"
			+ "</fingerprint_info></system_fingerprint></configuration_info></key></sentinel_ldk_info>";

	private static FingerPrintForCustomer customerFingerprint(final int p_Id, final String p_Xml)
	{
		final FingerPrintForCustomer fp = new FingerPrintForCustomer();
		fp.setFingerPrintId(p_Id);
		fp.setFingerprintXML(p_Xml);
		fp.setStatus("NEW");
		return fp;
	}

	private static FingerPrintForEntitlement entitlementFingerprint(final int p_Id, final String p_Xml)
	{
		final FingerPrintForEntitlement fp = new FingerPrintForEntitlement();
		fp.setFingerPrintId(p_Id);
		fp.setFingerprintXML(p_Xml);
		fp.setStatus("NEW");
		return fp;
	}

	@Test
	@SuppressWarnings("deprecation")
	public void fingerprintsAreAddedRetrievedCountedAndDeleted() throws Exception
	{
		assertTrue(s_Manager.addFingerprint(customerFingerprint(1, FINGERPRINT)));
		assertEquals(FINGERPRINT, s_Manager.retrieveFingerprints(customerFingerprint(1, null)));
		assertTrue(s_Manager.deleteFingerprint(customerFingerprint(1, null)));
		assertRefused("Unable to get machine fingerprint.", () -> s_Manager.retrieveFingerprints(customerFingerprint(1, null)));
		assertRefused("Mother board UID missing", () -> s_Manager.addFingerprint(customerFingerprint(2, FINGERPRINT.replace("mainboard_uid", "hdd"))));

		s_Manager.deployContract(contract("C-FP", "SKU-FP"));
		for (int id = 11; id <= 14; id++)
		{
			assertTrue(s_Manager.addFingerprintForEntitlement(entitlementFingerprint(id, "fp-" + id)));
		}
		assertEquals("fp-11", s_Manager.retrieveFingerprintsForEntitlement(entitlementFingerprint(11, null)));
		assertEquals("fp-12", s_Manager.retrieveFingerprintsForEntitlementUI(entitlementFingerprint(12, null)));
		assertEquals(4, s_Manager.retrieveEntitlementFingerprintsCount("C-FP"));
		assertEquals("11", s_Manager.deleteFingerprintForEntitlement(entitlementFingerprint(11, null)).getStrCustomerIdentity());
		assertEquals("12", s_Manager.deleteFingerprintForEntitlementX(entitlementFingerprint(12, null)).getStrCustomerIdentity());
		final FingerPrintForEntitlementList list = new FingerPrintForEntitlementList();
		list.setListOfFingerPrintForEntitlement(Arrays.asList(entitlementFingerprint(13, null), entitlementFingerprint(14, null)));
		assertTrue(s_Manager.deleteFingerprintForEntitlement(list));
		assertEquals(0, s_Manager.retrieveEntitlementFingerprintsCount("C-FP"));
		assertRefused("Fingerprint 11 is not stored", () -> s_Manager.retrieveFingerprintsForEntitlement(entitlementFingerprint(11, null)));
		assertRefused("Unable to delete machine fingerprint.", () -> s_Manager.deleteFingerprintForEntitlement(list));
		assertRefused("Contract C-none is not deployed", () -> s_Manager.retrieveEntitlementFingerprintsCount("C-none"));
	}
}
