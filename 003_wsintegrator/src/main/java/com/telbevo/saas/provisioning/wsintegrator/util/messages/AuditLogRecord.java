/*
 * A holder of seven strings that together describe one audit entry: a contract, an item, a
 * feature, a property and its new state, and customer contact data. It has no XmlRootElement
 * annotation of its own; in this document it appears as the element type of the record list in
 * AuditLogBatch. Only getters and setters are present, with no validation or derived values.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

public class AuditLogRecord
{
    /**
     * Every field starts null, and each setter stores what it is given, including null or empty
     * strings, so a reader must check each value itself.
     */
    private String contractId;
    private String sku;
    private String featureName;
    private String entityProperty;
    private String newState;
    private String customerName;
    private String contactEmailId;

    public String getContractId()
    {
        return contractId;
    }

    public void setContractId(String contractId)
    {
        this.contractId = contractId;
    }

    public String getSku()
    {
        return sku;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

    public String getFeatureName()
    {
        return featureName;
    }

    public void setFeatureName(String featureName)
    {
        this.featureName = featureName;
    }

    public String getEntityProperty()
    {
        return entityProperty;
    }

    public void setEntityProperty(String entityProperty)
    {
        this.entityProperty = entityProperty;
    }

    public String getNewState()
    {
        return newState;
    }

    public void setNewState(String newState)
    {
        this.newState = newState;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public void setCustomerName(String customerName)
    {
        this.customerName = customerName;
    }

    public String getContactEmailId()
    {
        return contactEmailId;
    }

    public void setContactEmailId(String contactEmailId)
    {
        this.contactEmailId = contactEmailId;
    }

}
