package com.telbevo.saas.provisioning.wsintegrator;

import com.telbevo.saas.provisioning.wsintegrator.util.ContractStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.LicenseState;
import com.telbevo.saas.provisioning.wsintegrator.util.MachineRegAction;
import com.telbevo.saas.provisioning.wsintegrator.util.RegistrationStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.SaaSProvisioningInterfaceException;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ActiveStationInputInfo;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.AuditLogBatch;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.Contract;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractData;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractDetail;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ContractInfo;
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
import com.telbevo.saas.provisioning.wsintegrator.util.messages.ReportParamAttribute;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.Sku;
import com.telbevo.saas.provisioning.wsintegrator.util.messages.SkuInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * This class defines the interfaces of the Provisioning Webservice that transacts with the
 * Provisioning Application over this interface.
 * 
 * Understanding the basics of the provisioning webservice interactions is required before attempting
 * to use this interface. The Provisioning Webservice  is a java class that has the
 * implementation classes for all the API's of {@link ProvisioningInterfaceManager}.
 *
 */
public interface ProvisioningInterfaceManager {

    /**
     * @deprecated
     * Method to reconfigure a contract.
     * @param contractData Contract Data
     * @return {@link ContractInfo} contract Information
     * @throws SaaSProvisioningInterfaceException
     */
    @Deprecated
    public ContractInfo reconfigureContract(ContractData contractData) throws SaaSProvisioningInterfaceException;

   
    /**
     * Create the initial contract.
     * 
     * @param contractData
     * @return
     * @throws SaaSProvisioningInterfaceException
     */
    public ContractInfo deployContract(ContractData contractData) throws SaaSProvisioningInterfaceException;
    /**
     * 
     * @param contractId
     * @return
     * @throws SaaSProvisioningInterfaceException
     */
    public ContractInfo revokeContract(String contractId) throws SaaSProvisioningInterfaceException;
    /**
     * 
     * @param contractInfo
     * @return
     * @throws SaaSProvisioningInterfaceException
     */
    public ContractInfo updateContractStatus(ContractInfo contractInfo) throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve contract status.
     * @param contractId contractId
     * @return {@link ContractStatus} contractStatus
     * @throws SaaSProvisioningInterfaceException
     */
    public ContractStatus retrieveContractStatus(String contractId) throws SaaSProvisioningInterfaceException;
    /**
     * Method to update contract line item status.
     * @param skuInfo skuInfo
     * @return {@link SkuInfo} skuInfo
     * @throws SaaSProvisioningInterfaceException
     */
    public List<SkuInfo> updateContractLineItemStatus(List<SkuInfo> skuInfo) throws SaaSProvisioningInterfaceException;
    /**
     * Method to update contract line item status.
     * @param skuInfo skuInfo
     * @return {@link SkuInfo} skuInfo
     * @throws SaaSProvisioningInterfaceException
     */
    public SkuInfo updateContractLineItemStatus(SkuInfo skuInfo) throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve the line item status.
     * @param skuInfo skuInfo
     * @return {@link SkuInfo} skuInfo
     * @throws SaaSProvisioningInterfaceException
     */
    public SkuInfo retrieveContractLineItemStatus(SkuInfo skuInfo) throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve license state.
     * @param tenantName tenantName
     * @param contractId contractId
     * @param skuId skuId
     * @param featureId featureId
     * @return {@link LicenseState} licenseState
     * @throws SaaSProvisioningInterfaceException
     */
    public LicenseState retrieveLicenseState(String tenantName, String contractId, String skuId, long featureId)
                                                                                      throws SaaSProvisioningInterfaceException;
    /**
     * Method to add enterprise identities.
     * @param customerName customerName
     * @param contractId contractId
     * @param identities list of identities
     * @param tenantName tenantName
     * @throws SaaSProvisioningInterfaceException
     */
    public void addEnterpriseIdentites(String customerName, String contractId,
                                              List<String> identities, String tenantName) throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve enterprise identities.
     * @param customerName customerName
     * @param modificationTime modificationTime
     * @param contractId contractId
     * @param indexSort page size, sort column and start row
     * @return a List of enterprise identities
     * @throws SaaSProvisioningInterfaceException
     */
    public List<String> retrieveEnterpriseIdentites(String customerName, long modificationTime, String contractId, 
            IndexSort indexSort)
                                                                throws SaaSProvisioningInterfaceException;
    /**
     * Method to remove enterprise identities.
     * @param customerName customerName
     * @param contractId contractId
     * @param identities list of identities
     * @throws SaaSProvisioningInterfaceException
     */
    public void removeEnterpriseIdentites(String customerName, String contractId,
                                                 List<String> identities)
                                                                 throws SaaSProvisioningInterfaceException;
    /**
     * Method to update enterprise identity.
     * @param customerName customerName
     * @param contractId contractId
     * @param identities list of identities
     * @param tenantName tenantName
     * @throws SaaSProvisioningInterfaceException
     */
    public void updateEnterpriseIdentites(String customerName, String contractId,
                                                 List<String> identities, String tenantName) throws SaaSProvisioningInterfaceException;
    /**
     * Method to validate service agreement.
     * @param args Map of arguments
     * @return boolean true/flase
     * @throws SaaSProvisioningInterfaceException
     */
    public boolean validateServiceAgreement(Map<String, String> args) throws SaaSProvisioningInterfaceException;
    /**
     * Method to validate License Agreement.
     * @param args Map of arguments
     * @return boolean true/flase
     * @throws SaaSProvisioningInterfaceException
     */
    public boolean validateLicenseAgreement(Map<String, String> args) throws SaaSProvisioningInterfaceException;
    /**
     * Method to validate contract data.
     * @param contractData contractData
     * @return boolean true/flase
     * @throws SaaSProvisioningInterfaceException
     */
    public boolean validateContractData(ContractData contractData)
                                                                  throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve Contract by ID.
     * @param contractId contractId
     * @return {@link Contract} contract
     * @throws SaaSProvisioningInterfaceException
     */
    public Contract getContractById(String contractId) throws SaaSProvisioningInterfaceException;
    /**
     * Method to get sku by id.
     * @param contractId contractId
     * @param skuId skuId
     * @return {@link Sku} sku
     * @throws SaaSProvisioningInterfaceException
     */
    public Sku getSkuById(String contractId, String skuId) throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve usage data.
     * @param tenantName tenantName
     * @param contractId contractId
     * @param skuId skuId
     * @param from from
     * @param to to
     * @param indexSort page size, sort column and start row
     * @param customerTimeZone customerTimeZone
     * @param customerTimeZoneId customerTimeZoneId
     * @param isDstEnabled isDstEnabled
     * @return List<String> XML response
     * @throws SaaSProvisioningInterfaceException
     */
    public List<String> retrieveUsageData(String tenantName, String contractId, String skuId, 
            Date from, Date to, IndexSort indexSort, String customerTimeZone, int customerTimeZoneId, boolean isDstEnabled)
                                                           throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve usage data on vendor info.
     * @param customerName customerName
     * @return List<String> response
     * @throws SaaSProvisioningInterfaceException
     */
    public List<String> retrieveUsageDataOnVendorInfo(String customerName, Date from, Date to, int customerTimeZoneId, int usageType) throws SaaSProvisioningInterfaceException;
    
    /**
     * Method to remove Current Sessions.
     * @param sessionIdList sessionIdList
     * @throws SaaSProvisioningInterfaceException
     */
    public void removeCurrentSessions(List<String> sessionIdList) throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve Current Sessions.
     * @param tenantName tenantName
     * @param contractId contractId
     * @param skuId skuId
     * @param indexSort page size, sort column and start row
     * @return List<String> response
     * @throws SaaSProvisioningInterfaceException
     */
    public List<String> retrieveCurrentSessions(String tenantName, String contractId, String skuId, IndexSort indexSort) 
    				throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve usage bill data.
     * @param tenantName tenantName
     * @param contractId contractId
     * @param skuId skuId
     * @param from from
     * @param to to
     * @param billType billType
     * @param customerTimeZone customerTimeZone
     * @param customerTimeZoneId customerTimeZoneId
     * @param isDstEnabled isDstEnabled
     * @return List<String> XML response
     * @throws SaaSProvisioningInterfaceException
     */
    public List<String> retrieveUsageBillData(String tenantName, String contractId, String skuId, 
            Date from, Date to, int billType, String customerTimeZone, int customerTimeZoneId, boolean isDstEnabled) 
            	throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve Usage count.
     * @param tenantName tenantName
     * @param customerName customerName
     * @return List<String> XML response
     * @throws SaaSProvisioningInterfaceException
     */
    public List<String> retrieveUsageCount(String tenantName, String customerName, String contractId, String skuId)
                                                                   throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve audit log record.
     * @param startIndex startIndex
     * @param batchSize batchSize
     * @param entityName entityName
     * @param entityProperty entityProperty
     * @param action action
     * @param newState newState
     * @return {@link AuditLogBatch} auditLogBatch
     * @throws SaaSProvisioningInterfaceException
     */
    public AuditLogBatch getAuditLogRecords(int startIndex, int batchSize, 
            String entityName, String entityProperty, String action, String newState)
                                   throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve record count in the audit log.
     * @return integer
     * @throws SaaSProvisioningInterfaceException
     */
    public int getRecordCountInAuditLog() throws SaaSProvisioningInterfaceException;
    /**
     * Method to register machine with Entitlement.
     * @param entitlementId entitlementId
     * @param machineFingerprint machineFingerprint
     * @param action action
     * @param tenantName tenantName
     * @return {@link RegistrationStatus} registration status
     * @throws SaaSProvisioningInterfaceException
     */
    public RegistrationStatus registerMachineWithEntitlement(String entitlementId, String machineFingerprint, 
            MachineRegAction action, String tenantName) throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve report data.
     * @param reportID reportID
     * @param params List of report parameters
     * @return {@link ReportDataSet} reportDataSet
     * @throws SaaSProvisioningInterfaceException
     */
    public ReportDataSet retrieveReportData(String reportID, List<ReportParamAttribute> params)
                                                                       throws SaaSProvisioningInterfaceException;
    /**
     * Method to retrieve notification data.
     * @param notificationID notificationID
     * @param params List of notification parameters
     * @return {@link NotificationDataSet} notificationDataSet
     * @throws SaaSProvisioningInterfaceException
     */
    public NotificationDataSet retrieveNotificationData(String notificationID, 
            List<NotificationParamAttribute> params) throws SaaSProvisioningInterfaceException;
 
    
    /**
     * This method reconfigures the container with the given contract data.
     *  
     * @param contractData
     * @return
     * @throws SaaSProvisioningInterfaceException
     */
	ContractInfo reconfigureContainer(ContractData contractData) throws SaaSProvisioningInterfaceException;
	
	/**
	 * This method to update external Id or Feature Name.
	 * 
	 *   @param featureId
	 *   @param featureInfo
	 *   @throws SaaSProvisioningInterfaceException
	 */
	void updateFeatureName(int featureId, FeatureInfo featureInfo) throws SaaSProvisioningInterfaceException;

	/**
	 * This method adds a fingerprint for the Customer. Returns a confirmation
	 * of the addition.
	 * 
	 * @param fingerprintInfo
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	boolean addFingerprint(FingerPrintForCustomer fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This method retrieves the fingerprint details related to Customer.
	 * 
	 * @param fingerprintInfo
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	String retrieveFingerprints(FingerPrintForCustomer fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This method deletes the fingerprint entry. The method returns the
	 * status of the deletion operation.
	 * 
	 * @param fingerprintDetails
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	boolean deleteFingerprint(FingerPrintForCustomer fingerprintDetails)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This method is used to add fingerprint for customer with unique size as
	 * entitlement.
	 * 
	 * @param fingerprintInfo
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	boolean addFingerprintForEntitlement(
			FingerPrintForEntitlement fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This method is used to retrieve fingerprints for customer with unique
	 * size as entitlement.
	 * 
	 * @param fingerprintInfo
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	String retrieveFingerprintsForEntitlement(
			FingerPrintForEntitlement fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This method is used to retrieve fingerprints for customer with unique
	 * size as entitlement.
	 * 
	 * @param fingerprintInfo
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	String retrieveFingerprintsForEntitlementUI(
			FingerPrintForEntitlement fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This method is used to delete fingerprints for customer with unique size
	 * as entitlement.
	 * 
	 * @param fingerprintInfo
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	ContractDetail deleteFingerprintForEntitlement(
			FingerPrintForEntitlement fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This overload takes a list type and returns boolean, while the single-item overload returns
	 * ContractDetail. Java picks between them by the argument's static type, so a bare null
	 * argument does not compile because the call is ambiguous.
	 */
	boolean deleteFingerprintForEntitlement(
			FingerPrintForEntitlementList fingerprintList)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This method is used to retrieve all the active machines.
	 * 
	 * @param stationInfo
	 * @return
	 * @throws SaaSProvisioningInterfaceException
	 */
	String retrieveActiveMachines(ActiveStationInputInfo stationInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This has the same parameter and return types as the ContractDetail overload of
	 * deleteFingerprintForEntitlement. A distinct name is needed because Java cannot overload two
	 * methods with identical parameter lists.
	 */
	ContractDetail deleteFingerprintForEntitlementX(
			FingerPrintForEntitlement fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * This takes FingerPrintsTypeInfo, not the ActiveStationInputInfo used by
	 * retrieveActiveMachines, so the two calls cannot share one input object.
	 */
	String deleteActiveMachines(FingerPrintsTypeInfo fingerprintInfo)
			throws SaaSProvisioningInterfaceException;

	/**
	 * The entitlement is identified only by its id string, and the result is a plain int count,
	 * not a list.
	 */
	int retrieveEntitlementFingerprintsCount(String entitlementId) throws SaaSProvisioningInterfaceException;

	/**
	 * This takes a RegisteredFingerprint and returns a String, like the other fingerprint
	 * retrieval methods.
	 */
	String retrieveRegisteredFingerprint(RegisteredFingerprint fingerPrintInfo) throws SaaSProvisioningInterfaceException;

}
