package com.telbevo.saas.provisioning.wsintegrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningManagement;
import com.telbevo.saas.provisioning.wsintegrator.util.ContractStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.ProvisioningData;
import com.telbevo.saas.provisioning.wsintegrator.util.SaaSProvisioningInterfaceException;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.IndexSort;

import java.util.Arrays;

import org.junit.AfterClass;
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
		if (s_Server == null)
		{
			s_Server = new ProvisioningServer(18080, "testKeyId", "testSecret", 1).start();
			s_Manager = new ProvisioningInterfaceManagerImpl();
		}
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

	@AfterClass
	public static void keepServer()
	{
		assertFalse(s_Server.getRefreshCount() < 0);
	}
}
