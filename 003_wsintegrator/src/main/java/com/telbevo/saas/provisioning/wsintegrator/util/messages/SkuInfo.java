/*
 * A contract line item with a contract id, a nested Sku and a ContractStatus. When the item is
 * sent as a status query, status is left null and the answer carries the stored status.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ContractStatus;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A contract line item: the contract, its SKU and the line item's status.
 */
@XmlRootElement(name = "SkuInfo")
public class SkuInfo
{
    private String contractId;
    private Sku sku;
    private ContractStatus status;

    public String getContractId()
    {
        return contractId;
    }

    public void setContractId(String contractId)
    {
        this.contractId = contractId;
    }

    public Sku getSku()
    {
        return sku;
    }

    public void setSku(Sku sku)
    {
        this.sku = sku;
    }

    public ContractStatus getStatus()
    {
        return status;
    }

    public void setStatus(ContractStatus status)
    {
        this.status = status;
    }
}
