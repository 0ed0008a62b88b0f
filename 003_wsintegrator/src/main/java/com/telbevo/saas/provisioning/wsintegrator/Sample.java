package com.telbevo.saas.provisioning.wsintegrator;

import com.telbevo.saas.provisioning.wsintegrator.util.ProvisioningData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.IndexSort;

import java.util.Arrays;

/**
 * Example use of the library: with the servers named in conf.properties, deploys the sample
 * contract of ProvisioningData, reads its status back, adds and lists enterprise identities,
 * prints the results and exits.
 */
public class Sample {

	public static void main(String[] args) throws Exception {
		int exitCode = 0;
		try {
			ProvisioningInterfaceManager manager = new ProvisioningInterfaceManagerImpl();
			ContractData contractData = ProvisioningData.getContractData();
			String contractId = contractData.getContractDetail().getStrContractId();
			String customer = contractData.getContractDetail().getStrCustomerId();

			ContractInfo contractInfo = manager.deployContract(contractData);
			System.out.println("Deployed contract " + contractInfo.getContract().getContract() + " ("
					+ contractInfo.getContractLifeCycleStage() + ")");
			System.out.println("Contract status: " + manager.retrieveContractStatus(contractId));

			manager.addEnterpriseIdentites(customer, contractId, Arrays.asList("alice@example.com", "bob@example.com"), "isv");
			System.out.println("Identities: "
					+ manager.retrieveEnterpriseIdentites(customer, 0L, contractId, new IndexSort(10, "identity", 0)));
		} catch (Exception e) {
			System.out.println("Failed: " + e.getMessage());
			exitCode = 1;
		}
		// The node's refresh job runs on Quartz threads, which would keep the JVM alive.
		System.exit(exitCode);
	}
}
