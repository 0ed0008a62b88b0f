/*
 * Turns provisioning operations into REST calls against one remote server, configured once when
 * the class loads from conf.properties on the classpath. The static block reads the server
 * address, proxy settings, signing credentials and a batch code. It copies the address and proxy
 * values into NodeInformation's static fields and registers one MessageSigningInformation for that
 * batch code with the MessageSigningManagement singleton. It then builds the shared RestTemplateX,
 * behind an HTTP proxy when one is configured. Each instance method builds a path that starts with
 * wsVersion and hands it, with restTemplate and DEFAULT_BATCH_CODE, to a RestTemplateUtil helper.
 * All state is static and shared by every instance.
 */
package com.telbevo.saas.provisioning.wsintegrator;

import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.provisioning.wsintegrator.connection.ProvisioningSimpleClientHttpFactory;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningInformation;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.MessageSigningManagement;
import com.telbevo.saas.provisioning.wsintegrator.connection.signing.NodeInformation;
import com.telbevo.saas.provisioning.wsintegrator.util.ContractLifeCycleStage;
import com.telbevo.saas.provisioning.wsintegrator.util.ContractStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.LicenseState;
import com.telbevo.saas.provisioning.wsintegrator.util.MachineRegAction;
import com.telbevo.saas.provisioning.wsintegrator.util.RegistrationStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.SaaSProvisioningInterfaceException;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ActiveStationInputInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ActiveStationResponseInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.AuditLogBatch;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.Contract;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractDetail;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FeatureInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintEntitlementCount;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintForCustomer;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintForEntitlement;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintForEntitlementList;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.FingerPrintsTypeInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.IndexSort;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.LicenseAgreement;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.MachineInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.NotificationDataSet;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.NotificationInputData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.NotificationParamAttribute;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.RecordCount;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.RegisteredFingerprint;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ReportDataSet;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ReportInputData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ReportParamAttribute;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ServiceAgreement;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.Sku;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.SkuInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.SkuInfoList;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.Usage;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.UsageCount;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.UserInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.rest.RestTemplateUtil;
import com.telbevo.saas.provisioning.wsintegrator.util.rest.RestTemplateX;

import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.web.client.RestClientException;

/**
 * Holds no instance fields, so every instance reads the same static restTemplate, wsVersion and
 * DEFAULT_BATCH_CODE, and any instance can be used once the class has loaded.
 */
public class ProvisioningInterfaceManagerImpl implements
		ProvisioningInterfaceManager {
	/**
	 * The default is replaced with the batchCode property, when it is set, when the class loads.
	 */
	private static String DEFAULT_BATCH_CODE = "DEMOMA";
	/**
	 * Leading segment of every request path, read from the wsVersion property; when the key is
	 * absent, string concatenation puts the text null at the start of each path.
	 */
	private static String wsVersion = null;
	/**
	 * Built once in the static block and used by every request method; if the block fails first,
	 * it stays null for the life of the class.
	 */
	private static RestTemplateX restTemplate = null;

	private static final Log log = LogFactory
			.getLog(ProvisioningInterfaceManagerImpl.class);

	static {
		// Properties are loaded from the classpath root, so the file must sit beside the compiled
		// classes or inside the jar.
		Properties prop = new Properties();
		Resource confResource = new ClassPathResource("conf.properties");
		// Any exception below skips every later assignment. If conf.properties is missing, URL is
		// absent or proxyPort is not a number, restTemplate, wsVersion and messageSigningManagement stay null.
		try {
			// try-with-resources closes the stream even when load throws, and the IOException
			// still reaches the outer catch.
			try (InputStream confStream = confResource.getInputStream()) {
				prop.load(confStream);
			}
			String ypsAddress = prop.getProperty("URL");

			// Properties.load drops leading whitespace from a value but keeps trailing whitespace,
			// so trim is what removes trailing spaces from the address before the slash check
			// below.
			ypsAddress = ypsAddress.trim();
			String nodeDescription = prop.getProperty("NodeDescription");
			String secretKeyId = prop.getProperty("SecretKeyId");
			String secretKey = prop.getProperty("SecretKey");
			String regId = prop.getProperty("regID");

			boolean isProxyEnable = false;
			if (prop.getProperty("isProxyEnable") != null) {
				// Boolean.parseBoolean is true only for the text true, in any case; values such as
				// yes or 1 turn the proxy off.
				isProxyEnable = Boolean.parseBoolean(prop
						.getProperty("isProxyEnable"));
			}
			String proxyHost = prop.getProperty("proxyHost");
			// -1 marks an unset port; with the proxy enabled, InetSocketAddress rejects it with
			// IllegalArgumentException, which the general catch logs.
			int proxyPort = -1;
			if (prop.getProperty("proxyPort") != null) {
				// A non-numeric port throws NumberFormatException here, before wsVersion, the
				// batch code or any NodeInformation field is set.
				proxyPort = Integer.parseInt(prop.getProperty("proxyPort"));
			}
			boolean isAuthProxyReq = false;
			if (prop.getProperty("isAuthProxyReq") != null) {
				isAuthProxyReq = Boolean.parseBoolean(prop
						.getProperty("isAuthProxyReq"));
			}
			String proxyUser = prop.getProperty("proxyUser");
			String proxyPassword = prop.getProperty("proxyPassword");
			try {
				// The two-argument getProperty returns the current default when the batchCode key
				// is missing, so the code stays DEMOMA unless the file overrides it.
				DEFAULT_BATCH_CODE = prop.getProperty("batchCode", DEFAULT_BATCH_CODE);
			} catch (Exception ex) {
				DEFAULT_BATCH_CODE = "DEMOMA";
			}
			ProvisioningInterfaceManagerImpl.wsVersion = prop
					.getProperty("wsVersion");
			// Ensures exactly one trailing slash so relative paths can be appended: base becomes
			// base/, while base/ is kept as it is.
			NodeInformation.YPS_ADDRESS = ypsAddress.endsWith("/") ? ypsAddress
					: ypsAddress + "/";
			NodeInformation.isProxyEnable = isProxyEnable;
			NodeInformation.proxyHost = proxyHost;
			NodeInformation.proxyPort = proxyPort;
			NodeInformation.isAuthProxyReq = isAuthProxyReq;
			NodeInformation.proxyUser = proxyUser;
			NodeInformation.proxyPassword = proxyPassword;

			// The list holds only the one configured batch code; the loop below registers one
			// signing entry per code, and every request method signs with this same code.
			List<String> listOfBatchCode = new ArrayList<String>();
			listOfBatchCode.add(DEFAULT_BATCH_CODE);

			MessageSigningManagement management = MessageSigningManagement
					.getInstance();
			for (String batchCode : listOfBatchCode) {
				// Each entry bundles the key id, secret, registration id and node description with
				// its batch code, so a later getMsgSignInfo(batchCode) returns these credentials.
				MessageSigningInformation sslInformation = new MessageSigningInformation(
						secretKeyId, secretKey, regId, batchCode,
						nodeDescription);
				management.addMsgSignInfo(sslInformation);
			}

			// Published only after every signing entry is registered, so a non-null value means
			// registration finished.
			messageSigningManagement = management;

			if (NodeInformation.isProxyEnable) {
				// Host and port come back from the NodeInformation fields just set, so the proxy
				// matches what other code reads there.
				Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
						NodeInformation.proxyHost, NodeInformation.proxyPort));
				if (NodeInformation.isAuthProxyReq) {
					// The anonymous Authenticator reads the NodeInformation fields at challenge
					// time, not when it is created, so later changes to those fields change the
					// credentials it returns.
					Authenticator authenticator = new Authenticator() {

						@Override
						public PasswordAuthentication getPasswordAuthentication() {
							// Only the configured proxy gets the proxy credentials.
							if (getRequestorType() != RequestorType.PROXY
									|| !NodeInformation.proxyHost.equalsIgnoreCase(getRequestingHost())) {
								return null;
							}
							return (new PasswordAuthentication(
									NodeInformation.proxyUser,
									NodeInformation.proxyPassword
											.toCharArray()));
						}
					};
					// Authenticator.setDefault is JVM-wide, so the authenticator answers only
					// challenges from the configured proxy.
					Authenticator.setDefault(authenticator);
				}
				// Both branches build the same RestTemplateX and differ only in whether the
				// connection factory gets the proxy.
				restTemplate = new RestTemplateX(
						new ProvisioningSimpleClientHttpFactory(proxy));
			} else {
				restTemplate = new RestTemplateX(
						new ProvisioningSimpleClientHttpFactory());
			}
		} catch (IOException ioe) {
			// Only a failure to read conf.properties ends up here; the error is logged and class
			// loading continues with null fields.
			log.error("Error in connection with YPS Server", ioe);
		} catch (Exception ex) {
			// Catches the runtime failures of the block (missing URL, bad port, bad proxy address)
			// so the class still loads.
			log.error("Genral Error", ex);
		}

	}

	/**
	 * Syncs the server nodes held by the signing entry for batchCode with the given list. Nodes
	 * with status 1 are added and every other status is removed. An unknown batch code raises a
	 * plain Exception before any node changes. An empty list changes nothing, but still triggers
	 * the warning below if the entry holds no nodes.
	 */
	public static void populateEMSPvAddress(List<NodeInfo> list,
			String batchCode) throws Exception {
		MessageSigningManagement sslMgmt = MessageSigningManagement
				.getInstance();

		MessageSigningInformation sslInfo = sslMgmt
				.getMsgSignInfo(batchCode);
		if (sslInfo == null) {
			throw new Exception(
					"SSLInformation not found for batch code - " + batchCode);
		}

		// The NodeInformation is taken from the signing entry and changed in place, so the node
		// set persists across calls for the same batch code.
		NodeInformation emsVendorNodeInfo = sslInfo.getNodeInfo();
		NodeInfo nodeInfo = null;
		for (Iterator<NodeInfo> iterator = list.iterator(); iterator.hasNext();) {
			nodeInfo = iterator.next();
			// Only status 1 counts as up; status 0, 2 or any other value removes the node's
			// properties from the set.
			if (nodeInfo.getStatus() == 1) {
				emsVendorNodeInfo.addNode(nodeInfo.getNodeProperties());
			} else {
				log.warn("Status is coming down of node ID - "
						+ nodeInfo.getNodeId());
				emsVendorNodeInfo.removeNode(nodeInfo.getNodeProperties());
			}
		}
		// Checked after all changes, so the warning shows when the list left no server, for
		// example when every node reported a status other than 1; the method returns normally
		// either way.
		Iterator<?> apsNodeIt = emsVendorNodeInfo.getServerIterator();
		if (!apsNodeIt.hasNext()) {
			log.warn("Provisioning App node does not exist for batch code - "
					+ batchCode);
		}
	}

	@Override
	public ContractInfo deployContract(ContractData contractData)
			throws SaaSProvisioningInterfaceException {
		try {

			URI uri = null;
			ContractInfo contractInfo = null;
			int indexOf = 0;
			String sccIdentifier = "";
			// POSTs the contract to wsVersion/Contract, then builds the result from the Location
			// URI that the server returns.
			String url = wsVersion + "/Contract";
			uri = RestTemplateUtil.postForLocation(restTemplate,
					DEFAULT_BATCH_CODE, url, contractData);

			// The whole location text, not a trailing segment, becomes the contract id. The stage
			// and status are set locally by populateContractInfo, not read from the server.
			contractInfo = populateContractInfo(uri.toString());

			return contractInfo;

		} catch (RestClientException e) {
			// Only RestClientException is logged and wrapped; other runtime exceptions from the
			// call propagate unchanged.
			log.error("Error in deploying contract", e);
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}

	}

	@Override
	@Deprecated
	public ContractInfo reconfigureContract(ContractData updatedContract)
			throws SaaSProvisioningInterfaceException {
		try {
			// PUTs the updated contract to the same path that deployContract POSTs to; the result
			// reuses the request's own contract id.
			String url = wsVersion + "/Contract";
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					updatedContract);

			// No response body is read, so the returned stage and status are the fixed local
			// values, whatever the server now holds.
			ContractInfo contractInfo = populateContractInfo(updatedContract
					.getContractDetail().getStrContractId());

			return contractInfo;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in reconfigureContract");
		}
	}

	@Override
	public Contract getContractById(String contractId)
			throws SaaSProvisioningInterfaceException {
		try {
			// The contract id is appended unencoded, so ids containing slashes or spaces change
			// the path.
			String url = wsVersion + "/Contract/" + contractId;
			Contract contract = RestTemplateUtil.getForObject(restTemplate,
					DEFAULT_BATCH_CODE, url, Contract.class);

			return contract;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}
	}

	@Override
	public ContractInfo revokeContract(String contractId)
			throws SaaSProvisioningInterfaceException {
		try {
			String url = wsVersion + "/Contract/" + contractId;
			// DELETE has no response body; the returned ContractInfo carries only the REVOKE
			// status and no contract object.
			RestTemplateUtil.delete(restTemplate, DEFAULT_BATCH_CODE, url);

			ContractInfo contractInfo = new ContractInfo();
			contractInfo.setContractStatus(ContractStatus.REVOKE);

			return contractInfo;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}

	}

	/**
	 * this api to update status of contract.
	 */
	@Override
	public ContractInfo updateContractStatus(ContractInfo contractInfo)
			throws SaaSProvisioningInterfaceException {
		try {

			// The path takes the id from the nested Contract object, so contractInfo and its
			// contract must both be non-null.
			String url = wsVersion + "/contractstatus/"
					+ contractInfo.getContract().getContract();
			// The same contractInfo object that was sent is returned below, not a fresh reply from
			// the server.
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					contractInfo);

			ContractInfo updatedContractInfo = new ContractInfo();
			updatedContractInfo.setContractStatus(ContractStatus.DISABLE);

			return contractInfo;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}

	}

	@Override
	public ContractStatus retrieveContractStatus(String strContractId)
			throws SaaSProvisioningInterfaceException {
		try {
			// Reads the status from the same contractstatus path that updateContractStatus writes
			// to.
			String url = wsVersion + "/contractstatus/" + strContractId;
			ContractStatus contractStatus = RestTemplateUtil.getForObject(
					restTemplate, DEFAULT_BATCH_CODE, url,
					ContractStatus.class);

			return contractStatus;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}

	}

	@Override
	public List<SkuInfo> updateContractLineItemStatus(
			List<SkuInfo> listOfSkuInfo)
			throws SaaSProvisioningInterfaceException {
		// The list is wrapped so it goes out as one SkuInfoList body; a null list is still sent
		// inside the wrapper.
		SkuInfoList skuInfoList = new SkuInfoList();
		skuInfoList.setListOfSkuInfo(listOfSkuInfo);
		try {
			String url = wsVersion + "/contracts/productstatus";
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					skuInfoList);
			// A null input list comes back as a new empty list, so callers never receive null.
			return listOfSkuInfo == null ? new ArrayList<SkuInfo>()
					: listOfSkuInfo;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}

	}

	@Override
	public SkuInfo updateContractLineItemStatus(SkuInfo skuInfo)
			throws SaaSProvisioningInterfaceException {
		try {
			// Unlike the list overload, the contract id goes in the path and the request itself is
			// returned after the PUT.
			String url = wsVersion + "/contract/" + skuInfo.getContractId()
					+ "/productstatus";
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url, skuInfo);
			return skuInfo;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}

	}

	@Override
	public SkuInfo retrieveContractLineItemStatus(SkuInfo skuInfo)
			throws SaaSProvisioningInterfaceException {
		try {
			// The path names both contract and SKU, so skuInfo must carry a non-null Sku object.
			String url = wsVersion + "/contract/" + skuInfo.getContractId()
					+ "/productstatus/" + skuInfo.getSku().getSku();
			SkuInfo returnedSkuInfo = RestTemplateUtil.getForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, SkuInfo.class);

			return returnedSkuInfo;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse Contract Data in deployContract");
		}

	}

	@Override
	public LicenseState retrieveLicenseState(String tenantName,
			String strContractId, String strSkuId, long featureId)
			throws SaaSProvisioningInterfaceException {
		try {
			// Tenant, contract and feature go in the path while the SKU id travels in a POST body,
			// so this read is sent as a POST.
			String url = wsVersion + "/tenant/" + tenantName + "/contract/"
					+ strContractId + "/featureState/" + featureId;
			Sku sku = new Sku();
			sku.setSku(strSkuId);
			LicenseState licenseState = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, LicenseState.class,
					sku);

			return licenseState;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to parse LicenseState Data In retrieveLicenseState");
		}

	}

	@Override
	public void addEnterpriseIdentites(String strCustomerName,
			String strContractId, List<String> identites, String strTenantName)
			throws SaaSProvisioningInterfaceException {
		UserInfo userInfo = new UserInfo(strCustomerName, strContractId,
				identites, strTenantName);
		try {
			String url = wsVersion + "/user";
			// The Location returned by the POST is ignored; success means only that no
			// RestClientException was thrown.
			RestTemplateUtil.postForLocation(
					restTemplate, 
					DEFAULT_BATCH_CODE, 
					url, 
					userInfo);

		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to register Machine With Entitlement");
		}

	}

	@Override
	public List<String> retrieveEnterpriseIdentites(String strCustomerName,
			long modificationTime, String strContractId, IndexSort indexSort)
			throws SaaSProvisioningInterfaceException {
		try {
			int pageSize = indexSort.getPageSize(); 
			String sortColoumn = indexSort.getSortColumn();
			int startRow = indexSort.getStartRow();
			String sortOrder = "ASC";
			// The segments go in a fixed order: time, contract, page size, sort column, start row,
			// sort order, customer. The sort order is always ASC.
			String url = wsVersion + "/user/" + modificationTime + "/"
					+ strContractId + "/" + pageSize + "/" + sortColoumn + "/" + startRow + "/" + sortOrder + "/" + strCustomerName;
			UserInfo userInfo = RestTemplateUtil.getForObject(restTemplate,
					DEFAULT_BATCH_CODE, url, UserInfo.class);
			List<String> identities = new ArrayList<String>();
			// The server's list is flattened into one string by stripping the brackets from its
			// toString form: identities a and b become the single element a, b.
			String identitiesResponse = userInfo.getIdentites().toString();
			identitiesResponse = identitiesResponse.replace("[", "");
			identitiesResponse = identitiesResponse.replace("]", "");
			identities.add(identitiesResponse);
			return identities;
		} catch (Exception e) {
			
			// Catches Exception, so a null IndexSort or a null reply also ends in this exception.
			throw new SaaSProvisioningInterfaceException(
					"Unable to retrieve identities in retrieveEnterpriseIdentites");
		}

	}

	@Override
	public void removeEnterpriseIdentites(String strCustomerName,
			String strContractId, List<String> identities)
			throws SaaSProvisioningInterfaceException {
		try {
			// Turns the list into a comma list for the path: [id1, id2] becomes [id1,id2] and then
			// id1,id2. Spaces inside an identity are removed as well, and an empty list leaves the
			// last segment empty.
			String identitiesList = identities.toString().replaceAll(" ", "");
			identitiesList = identitiesList.replaceAll("\\[", "");
			identitiesList = identitiesList.replaceAll("\\]", "");
			String url = wsVersion + "/customer/" + strCustomerName
					+ "/contract/" + strContractId + "/entIdentities/"
					+ identitiesList;
			RestTemplateUtil.delete(restTemplate, DEFAULT_BATCH_CODE, url);
		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to remove Enterprise Identites");
		}

	}

	@Override
	public void updateEnterpriseIdentites(String strCustomerName,
			String strContractId, List<String> identites, String strTenantName)
			throws SaaSProvisioningInterfaceException {

		UserInfo userInfo = new UserInfo(strCustomerName, strContractId,
				identites, strTenantName);
		try {
			// Same path as addEnterpriseIdentites but sent as PUT, so the server tells add from
			// update by HTTP method.
			String url = wsVersion + "/user";
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					userInfo);

		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to update identity");
		}
	}

	@Override
	public boolean validateServiceAgreement(
			Map<String, String> serviceAgreementMap)
			throws SaaSProvisioningInterfaceException {
		try {
			ServiceAgreement serviceAgreement = new ServiceAgreement();
			serviceAgreement.setServiceAgreementAttributeMap(serviceAgreementMap);
			String url = wsVersion + "/serviceAgreement";
			// The attribute map goes to the server wrapped in a ServiceAgreement; a rejection
			// arrives as an exception, so this method returns true or throws and never returns
			// false.
			RestTemplateUtil.postForLocation(
					restTemplate, 
					DEFAULT_BATCH_CODE, 
					url, 
					serviceAgreement);

			return true;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to validate ServiceAgreement");
		}
	}

	@Override
	public boolean validateLicenseAgreement(
			Map<String, String> licenseAgreementMap)
			throws SaaSProvisioningInterfaceException {

		try {
			LicenseAgreement licenseAgreement = new LicenseAgreement();
			licenseAgreement.setLicenseAgreementAttributeMap(licenseAgreementMap);
			// Mirrors validateServiceAgreement with a LicenseAgreement wrapper: true on success,
			// an exception on rejection.
			String url = wsVersion + "/licenseAgreement";
			RestTemplateUtil.postForLocation(
					restTemplate, 
					DEFAULT_BATCH_CODE, 
					url, 
					licenseAgreement);

			return true;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to validate LicenseAgreement");
		}

	}

	@Override
	public boolean validateContractData(ContractData contract)
			throws SaaSProvisioningInterfaceException {
		try {
			// The contract is only POSTed for checking; nothing is returned, and reaching the
			// return below means the server accepted it.
			String url = wsVersion + "/contractData";
			RestTemplateUtil.postForLocation(
					restTemplate, 
					DEFAULT_BATCH_CODE, 
					url, 
					contract);
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to validate Contract Data");
		}
		return true;
	}

	@Override
	public Sku getSkuById(String contractId, String strSkuId)
			throws SaaSProvisioningInterfaceException {
		try {

			// The contract id is in the path and the SKU id in the body; any failure, including a
			// null reply, becomes the one generic message.
			String url = wsVersion + "/contract/" + contractId;
			Sku skuReq = new Sku();
			skuReq.setSku(strSkuId);
			Sku sku = RestTemplateUtil.postForObject(restTemplate,
					DEFAULT_BATCH_CODE, url, Sku.class, skuReq);

			return sku;
		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to get Sku By Id");
		}
	}

	@Override
	public List<String> retrieveUsageData(String strTenantName,
			String contractId, String strSkuId, Date from, Date to,
			IndexSort indexSort, String customerTimeZone,
			int customerTimeZoneId, boolean isDstEnabled)
			throws SaaSProvisioningInterfaceException {
		try {

			int pageSize = indexSort.getPageSize();
			String sortColoumn = indexSort.getSortColumn();
			int startRow = indexSort.getStartRow();
			String sortOrder = "ASC";

			Sku sku = new Sku();
			sku.setSku(strSkuId);
			// Dates are joined using Date.toString, whose text contains spaces and colons, and a
			// null date becomes the text null. Paging, sort and time-zone values follow as further
			// segments.
			String url = wsVersion + "/usageData" + "/" + strTenantName + "/"
					+ contractId + "/" + from + "/" + to + "/" + pageSize
					+ "/" + sortColoumn + "/" + startRow + "/" + sortOrder
					+ "/" + customerTimeZone + "/" + customerTimeZoneId + "/"
					+ isDstEnabled;

			Usage usageDataResponse = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, Usage.class, sku);

			// A null reply object throws NullPointerException, which this RestClientException
			// handler does not catch; a null list inside the reply becomes an empty list.
			List<String> usageDataList = usageDataResponse.getUsageList();

			return usageDataList == null ? new ArrayList<String>()
					: usageDataList;

		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to retrieve Usage Data");
		}
	}

	@Override
	public List<String> retrieveUsageDataOnVendorInfo(String customerName,
			Date from, Date to, int customerTimeZoneId, int usageType)
			throws SaaSProvisioningInterfaceException {
		try {

			// A GET with no body: dates, zone id and usage type are in the path, and the customer
			// name is the last segment.
			String url = wsVersion + "/vendorInfoData" + "/" + from + "/" + to
					+ "/" + customerTimeZoneId + "/" + usageType + "/"
					+ customerName;

			Usage usageVendorInfoDataResponse = RestTemplateUtil.getForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, Usage.class);

			List<String> usageVendorInfoDataList = usageVendorInfoDataResponse
					.getUsageList();

			return usageVendorInfoDataList == null ? new ArrayList<String>()
					: usageVendorInfoDataList;

		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to retrieve UsageData On VendorInfo");
		}
	}

	@Override
	public List<String> retrieveCurrentSessions(String strTenantName,
			String contractId, String strSkuId, IndexSort indexSort)
			throws SaaSProvisioningInterfaceException {
		try {

			int pageSize = indexSort.getPageSize();
			String sortColoumn = indexSort.getSortColumn();
			int startRow = indexSort.getStartRow();
			String sortOrder = "ASC";

			Sku skuReq = new Sku();
			skuReq.setSku(strSkuId);

			// Paging segments match retrieveEnterpriseIdentites, with the sort order again fixed
			// to ASC; tenant and contract come first.
			String url = wsVersion + "/currentSessions" + "/" + strTenantName
					+ "/" + contractId + "/" + pageSize + "/" + sortColoumn
					+ "/" + startRow + "/" + sortOrder;
			Usage currentSessionsResponse = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, Usage.class, skuReq);
			// Thrown inside the try, so the catch below receives it, and its message matches no
			// prefix there and is replaced by the same generic text.
			if (currentSessionsResponse == null)
				throw new SaaSProvisioningInterfaceException(
						"Unable to retrieve Current Sessions");
			List<String> currentSessionsList = currentSessionsResponse.getUsageList();

			return currentSessionsList == null ? new ArrayList<String>()
					: currentSessionsList;

		} catch (Exception e) {
			// Server messages that begin with Your EMS instance reach the caller unchanged; every
			// other failure gets the generic text.
			if (e.getMessage().startsWith("Your EMS instance"))
				throw new SaaSProvisioningInterfaceException(e.getMessage());
			throw new SaaSProvisioningInterfaceException(
					"Unable to retrieve Current Sessions");
		}

	}

	@Override
	public List<String> retrieveUsageBillData(String strTenantName,
			String contractId, String strSkuId, Date from, Date to, int billType,
			String customerTimeZone, int customerTimeZoneId, boolean isDstEnabled)
			throws SaaSProvisioningInterfaceException {
		try {

			Sku skuReq = new Sku();
			skuReq.setSku(strSkuId);

			// Same shape as retrieveUsageData, with billType in place of the paging segments.
			String url = wsVersion + "/usageBill" + "/" + strTenantName + "/"
					+ contractId + "/" + from + "/" + to + "/" + billType + "/"
					+ customerTimeZone + "/" + customerTimeZoneId + "/"
					+ isDstEnabled;
			Usage usageBillDataResponse = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, Usage.class, skuReq);

			List<String> usageBillDataList = usageBillDataResponse.getUsageList();

			return usageBillDataList == null ? new ArrayList<String>()
					: usageBillDataList;

		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to retrieve Usage Bill Data");
		}
	}

	@Override
	public List<String> retrieveUsageCount(String tenant,
			String strCustomerName, String strContractId, String sku)
			throws SaaSProvisioningInterfaceException {
		try {

			Sku skuReq = new Sku();
			skuReq.setSku(sku);

			// The customer name comes before the tenant in the path, the reverse of the parameter
			// order.
			String url = wsVersion + "/usageCount" + "/" + strCustomerName
					+ "/" + tenant + "/" + strContractId;
			UsageCount usageCount = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, UsageCount.class,
					skuReq);
			// This exception is thrown inside the try, but the catch handles only
			// RestClientException, so it reaches the caller directly.
			if (usageCount == null)
				throw new SaaSProvisioningInterfaceException(
						"Unable to retrieve Usage Count");
			List<String> usageCountList = usageCount.getUsageCountList();

			return usageCountList == null ? new ArrayList<String>()
					: usageCountList;

		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to retrieve Usage Count");
		}
	}

	@Override
	public void removeCurrentSessions(List<String> sessionIdList)
			throws SaaSProvisioningInterfaceException {
		try {
			// Same flattening as removeEnterpriseIdentites: [s1, s2] becomes s1,s2 as the final
			// path segment.
			String sessionList = sessionIdList.toString().replaceAll(" ", "");
			sessionList = sessionList.replaceAll("\\[", "");
			sessionList = sessionList.replaceAll("\\]", "");
			String url = wsVersion + "/sessionIdList/" + sessionList;
			RestTemplateUtil.delete(restTemplate, DEFAULT_BATCH_CODE, url);

		} catch (Exception e) {
			// Any failure is rethrown with its own message, so server text reaches the caller.
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		}

	}

	@Override
	public AuditLogBatch getAuditLogRecords(int startIndex, int batchSize,
			String entityName, String entityProperty, String action,
			String newState) throws SaaSProvisioningInterfaceException {
		try {
			// Each filter is written as a name/value pair of segments, and the entity name is the
			// last segment.
			String url = wsVersion + "/startIndex/" + startIndex
					+ "/batchSize/" + batchSize + "/entityProperty/"
					+ entityProperty + "/action/" + action + "/newState/"
					+ newState + "/entityAuditLogs/" + entityName;

			AuditLogBatch auditLogBatch = RestTemplateUtil.getForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, AuditLogBatch.class);

			return auditLogBatch;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to get AuditLog Records");
		}
	}

	@Override
	public int getRecordCountInAuditLog()
			throws SaaSProvisioningInterfaceException {
		try {
			String url = wsVersion + "/recordCount";
			RecordCount recordCount = RestTemplateUtil.getForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, RecordCount.class);

			// A null reply makes getRecordCount throw NullPointerException, which passes through
			// because only RestClientException is caught.
			return recordCount.getRecordCount();
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to get RecordCount In AuditLog");
		}
	}

	@Override
	public RegistrationStatus registerMachineWithEntitlement(String eid,
			String machineFingerPrint, MachineRegAction machineRegAction,
			String tenentName) throws SaaSProvisioningInterfaceException {
		MachineInfo machineInfo = new MachineInfo(eid, machineFingerPrint,
				machineRegAction, tenentName);
		try {
			String url = wsVersion + "/machine/";
			// The server answers with a Location whose text must equal a RegistrationStatus
			// constant name; any other text makes valueOf throw IllegalArgumentException, which is
			// not caught here.
			URI uri = RestTemplateUtil.postForLocation(restTemplate,
					DEFAULT_BATCH_CODE, url, machineInfo);
			return RegistrationStatus.valueOf(uri.toString());

		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to register Machine With Entitlement");
		}
	}

	/**
	 * @param url
	 * @return contractInfo for a given contract Object.
	 */
	private ContractInfo populateContractInfo(String url) {
		// Builds the result without a server call: the id goes into a new Contract, with the stage
		// fixed to Deployed and the status to ENABLE.
		ContractInfo contractInfo = new ContractInfo();
		Contract contract = new Contract();
		contract.setContract(url.toString());
		contractInfo.setContractLifeCycleStage(ContractLifeCycleStage.Deployed);
		contractInfo.setContractStatus(ContractStatus.ENABLE);
		contractInfo.setContract(contract);

		return contractInfo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.telbevo.saas.provisioning.wsintegrator.ProvisioningInterfaceManager#
	 * retrieveReportData(java.lang.String, java.util.List)
	 */
	@Override
	public ReportDataSet retrieveReportData(String reportName,
			List<ReportParamAttribute> listOfreportParam)
			throws SaaSProvisioningInterfaceException {
		// Name and parameters are wrapped in one ReportInputData body and POSTed to getReportData;
		// the report set is returned as the server sent it.
		ReportInputData reportInputData = new ReportInputData();
		reportInputData.setReportName(reportName);
		reportInputData.setListOfParameter(listOfreportParam);
		try {

			String url = wsVersion + "/getReportData";
			ReportDataSet reportDataSet = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, ReportDataSet.class,
					reportInputData);
			log.debug("Returning ReportDataSet - " + reportDataSet);
			return reportDataSet;
		} catch (RestClientException e) {
			// Prints the trace to standard error as well as throwing, since the thrown exception
			// carries only the report name and not the cause.
			e.printStackTrace();
			throw new SaaSProvisioningInterfaceException(
					"Unable to get Report Data for Report Name: " + reportName);
		}

	}

	/**
	 * Set by the static block once signing registration ends; it stays null if configuration
	 * failed first.
	 */
	public static MessageSigningManagement messageSigningManagement;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.telbevo.saas.provisioning.wsintegrator.ProvisioningInterfaceManager#
	 * updateFeatureName(int,
	 * com.telbevo.saas.provisioning.wsintegrator.util.messages.FeatureInfo)
	 */
	@Override
	public void updateFeatureName(int featureId, FeatureInfo featureInfo)
			throws SaaSProvisioningInterfaceException {
		try {
			// The feature id is in the path and the new name in the FeatureInfo body; any failure
			// keeps its own message.
			String url = wsVersion + "/feature/" + featureId;
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url, featureInfo);

		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		}

	}

	/**
	 * Add or update customers Fingerprints Xml data
	 * 
	 * @param fingerprintXML
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	@Override
	public boolean addFingerprint(FingerPrintForCustomer fingerprintXML)
			throws SaaSProvisioningInterfaceException {
		try {
			String url = wsVersion + "/addFingerprint/";
			// Sent as PUT, so a successful call returns true and a failure throws rather than
			// returning false.
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					fingerprintXML);
			return true;
		} catch (Exception e) {
			// The server text error.MotherBoardFingerPrintNotExist; followed by that semicolon, in
			// any case, maps to a specific message; every other failure gets the generic one.
			if (e.getMessage().equalsIgnoreCase("error.MotherBoardFingerPrintNotExist;"))
				throw new SaaSProvisioningInterfaceException(
						"Unable to add machine finger print(Mother board UID missing)");
			throw new SaaSProvisioningInterfaceException(
					"Unable to add machine fingerprint.");
		}

	}

	/**
	 * delete customers Fingerprints Xml data
	 * 
	 * @param fingerprintXML
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	@Override
	public boolean deleteFingerprint(FingerPrintForCustomer fingerprintXML)
			throws SaaSProvisioningInterfaceException {
		try {
			// Deletion is sent as a PUT of the same FingerPrintForCustomer body to a separate
			// path, not as an HTTP DELETE.
			String url = wsVersion + "/deleteFingerprint/";
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					fingerprintXML);
			return true;
		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to delete machine fingerprint.");
		}

	}

	/**
	 * retrieve customers Fingerprints Xml data
	 * 
	 * @param customersXML
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	@Override
	public String retrieveFingerprints(FingerPrintForCustomer customersXML)
			throws SaaSProvisioningInterfaceException {
		try {
			String url = wsVersion + "/retrieveFingerprint/";
			// Only the fingerprint XML string is taken from the reply; a null reply leads to the
			// generic exception.
			FingerPrintForCustomer fingerPrint = RestTemplateUtil
					.postForObject(restTemplate, DEFAULT_BATCH_CODE, url,
							FingerPrintForCustomer.class, customersXML);
			return fingerPrint.getFingerprintXML();
		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to get machine fingerprint.");
		}

	}

	@Override
	public boolean addFingerprintForEntitlement(
			FingerPrintForEntitlement fingerprintXML)
			throws SaaSProvisioningInterfaceException {
		try {
			String url = wsVersion + "/addEntitlementFingerprint/";
			// Failures are sorted by type: client errors keep the server message, provisioning
			// exceptions pass through unchanged, and anything else is logged and reported as
			// error.AddingFingerprint. The provisioning branch must come before the general
			// Exception branch or it would be replaced.
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					fingerprintXML);
			return true;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		} catch (SaaSProvisioningInterfaceException e) {
			throw e;
		} catch (Exception e) {
			log.error("Genral Error in adding fingerprint", e);
			throw new SaaSProvisioningInterfaceException(
					"error.AddingFingerprint");
		}
	}

	/**
	 * @deprecated
	 */
	@Override
	@Deprecated
	public ContractDetail deleteFingerprintForEntitlement(
			FingerPrintForEntitlement fingerprintXML)
			throws SaaSProvisioningInterfaceException {
		try {
			// A POST returning the affected ContractDetail; a provisioning exception passes
			// through unchanged and anything else gets the generic message.
			String url = wsVersion + "/deleteEntitlementFingerprint/";
			ContractDetail contractDetail = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url,
					ContractDetail.class, fingerprintXML);
			return contractDetail;
		} catch (SaaSProvisioningInterfaceException e) {
			throw e;
		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to delete machine fingerprint.");
		}

	}
	
	
	@Override
	public ContractDetail deleteFingerprintForEntitlementX(
			FingerPrintForEntitlement fingerprintXML)
			throws SaaSProvisioningInterfaceException {
		try {
			// Same request as the deprecated variant but to the X path, and server messages that
			// begin with Your EMS instance pass through.
			String url = wsVersion + "/deleteEntitlementFingerprintX/";
			ContractDetail contractDetail = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url,
					ContractDetail.class, fingerprintXML);
			return contractDetail;
		} catch (Exception e) {
			if (e.getMessage().startsWith("Your EMS instance"))
				throw new SaaSProvisioningInterfaceException(e.getMessage());
			throw new SaaSProvisioningInterfaceException(
					"Unable to delete machine fingerprint.");
		}

	}

	@Override
	public boolean deleteFingerprintForEntitlement(
			FingerPrintForEntitlementList fingerprintXMLs)
			throws SaaSProvisioningInterfaceException {
		try {
			// Removes a whole list in one PUT, and each failure is logged under
			// SAASContractNotDeployed before it is mapped.
			String url = wsVersion + "/deleteEntitlementFingerprints/";
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					fingerprintXMLs);
			return true;
		} catch (Exception e) {
			log.error("SAASContractNotDeployed: " + e.getMessage());
			if (e.getMessage().startsWith("Your EMS instance"))
				throw new SaaSProvisioningInterfaceException(e.getMessage());
			throw new SaaSProvisioningInterfaceException(
					"Unable to delete machine fingerprint.");
		}

	}

	@Override
	public String retrieveFingerprintsForEntitlement(
			FingerPrintForEntitlement customersXML)
			throws SaaSProvisioningInterfaceException {
		try {
			// Same error sorting as addFingerprintForEntitlement, and only the XML string from the
			// reply is returned.
			String url = wsVersion + "/retrieveEntitlementFingerprint/";
			FingerPrintForEntitlement fingerPrint = RestTemplateUtil
					.postForObject(restTemplate, DEFAULT_BATCH_CODE, url,
							FingerPrintForEntitlement.class, customersXML);
			return fingerPrint.getFingerprintXML();
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		} catch (SaaSProvisioningInterfaceException e) {
			throw e;
		} catch (Exception e) {
			log.error("Genral Error in retrieving fingerprint", e);
			throw new SaaSProvisioningInterfaceException(
					"error.RetrievingFingerprint");
		}

	}
	
	
	@Override
	public String retrieveFingerprintsForEntitlementUI(
			FingerPrintForEntitlement customersXML)
			throws SaaSProvisioningInterfaceException {
		try {
			// Same request and error sorting as retrieveFingerprintsForEntitlement, sent to a
			// separate UI path.
			String url = wsVersion + "/retrieveEntitlementFingerprintUI/";
			FingerPrintForEntitlement fingerPrint = RestTemplateUtil
					.postForObject(restTemplate, DEFAULT_BATCH_CODE, url,
							FingerPrintForEntitlement.class, customersXML);
			return fingerPrint.getFingerprintXML();
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		} catch (SaaSProvisioningInterfaceException e) {
			throw e;
		} catch (Exception e) {
			log.error("Genral Error in retrieving fingerprint", e);
			throw new SaaSProvisioningInterfaceException(
					"error.RetrievingFingerprint");
		}

	}

	@Override
	public ContractInfo reconfigureContainer(ContractData updatedContract)
			throws SaaSProvisioningInterfaceException {
		try {
			// Same local result as reconfigureContract, but the PUT goes to the Container path and
			// client errors keep the server message.
			String url = wsVersion + "/Container";
			RestTemplateUtil.put(restTemplate, DEFAULT_BATCH_CODE, url,
					updatedContract);
			ContractInfo contractInfo = populateContractInfo(updatedContract
					.getContractDetail().getStrContractId());

			return contractInfo;
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		}
	}

	@Override
	public String retrieveActiveMachines(
			ActiveStationInputInfo activeStationInputInfo)
			throws SaaSProvisioningInterfaceException {
		try {
			// The reply's response string is returned as is; any failure, including a null reply,
			// becomes the generic message.
			String url = wsVersion + "/retrieveActiveMachines/";
			ActiveStationResponseInfo activeStationResponseInfo = RestTemplateUtil
					.postForObject(restTemplate, DEFAULT_BATCH_CODE, url,
							ActiveStationResponseInfo.class,
							activeStationInputInfo);
			return activeStationResponseInfo.getActiveStationResponse();
		} catch (Exception e) {
			throw new SaaSProvisioningInterfaceException(
					"Unable to get active machines.");
		}
	}

	@Override
	public String deleteActiveMachines(FingerPrintsTypeInfo fingerPrintsTypeInfo)
			throws SaaSProvisioningInterfaceException {
		try {
			// A POST carrying the fingerprint types, using the same error sorting as the
			// entitlement fingerprint methods.
			String url = wsVersion + "/deleteActiveMachines/";
			ActiveStationResponseInfo activeStationResponseInfo = RestTemplateUtil
					.postForObject(restTemplate, DEFAULT_BATCH_CODE, url,
							ActiveStationResponseInfo.class,
							fingerPrintsTypeInfo);
			return activeStationResponseInfo.getActiveStationResponse();
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		} catch (SaaSProvisioningInterfaceException e) {
			throw e;
		} catch (Exception e) {
			log.error("Genral Error in deleting active machines", e);
			throw new SaaSProvisioningInterfaceException(
					"error.DeleteActiveMachines");
		}
	}

	@Override
	public int retrieveEntitlementFingerprintsCount(String contractID)
			throws SaaSProvisioningInterfaceException {
		try {
			// Contract id sits between fixed segments, and the count is read from the reply
			// object.
			String url = wsVersion + "/Contract/" + contractID
					+ "/EntitlementFingerPrintCount";

			FingerPrintEntitlementCount count = RestTemplateUtil.getForObject(
					restTemplate, DEFAULT_BATCH_CODE, url,
					FingerPrintEntitlementCount.class);

			return count.getCount();
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		}
	}
	
	@Override
	public String retrieveRegisteredFingerprint(RegisteredFingerprint fingerPrintValueXml)
			throws SaaSProvisioningInterfaceException {
		try {
			// The request XML wrapper is POSTed and only the fingerprint details string comes
			// back.
			String url = wsVersion + "/retrieveRegisteredFingerprint";
			RegisteredFingerprint registeredFingerprint = RestTemplateUtil
							.postForObject(restTemplate, DEFAULT_BATCH_CODE, url,
									RegisteredFingerprint.class, fingerPrintValueXml);
			return registeredFingerprint.getFingerPrintDetails();
		} catch (RestClientException e) {
			throw new SaaSProvisioningInterfaceException(e.getMessage());
		}
	}

	@Override
	public NotificationDataSet retrieveNotificationData(String notificationName,
			List<NotificationParamAttribute> listOfNotificationParam)
			throws SaaSProvisioningInterfaceException {
		// Built like retrieveReportData but with NotificationInputData, POSTed to
		// getNotificationData.
		NotificationInputData notificationInputData = new NotificationInputData();
		notificationInputData.setNotificationName(notificationName);
		notificationInputData.setListOfParameter(listOfNotificationParam);
		try {
			String url = wsVersion + "/getNotificationData";
			NotificationDataSet notificationDataSet = RestTemplateUtil.postForObject(
					restTemplate, DEFAULT_BATCH_CODE, url, NotificationDataSet.class,
					notificationInputData);
			log.debug("Returning ReportDataSet - " + notificationDataSet);
			return notificationDataSet;
		} catch (RestClientException e) {
			// As in retrieveReportData, the trace goes to standard error before the exception is
			// thrown, since the exception carries only the notification name.
			e.printStackTrace();
			throw new SaaSProvisioningInterfaceException(
					"Unable to get Report Data for Notification Name: " + notificationName);
		}
	
	}

}
