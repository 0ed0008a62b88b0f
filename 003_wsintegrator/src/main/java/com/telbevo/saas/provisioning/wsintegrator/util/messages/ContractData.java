/*
 * A JAXB root element, ContractData, that puts one ContractDetail together with a list of catalog
 * items and a list of catalog item deltas. The three parts are independent fields set through
 * their setters, and nothing here checks that they refer to the same contract.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.delta.messages.ServiceCatalogItemDelta;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ContractData")
public class ContractData
{
    private ContractDetail contractDetail;
    private List<ServiceCatalogItem> serviceCatalogItemList;
    /**
     * The delta type comes from the delta.messages package and is kept separate from the plain
     * item list; either list may be null or empty.
     */
    private List<ServiceCatalogItemDelta> serviceCatalogItemDeltaList;

    /**
     * An explicit no-argument constructor, which JAXB needs in order to create the object when
     * unmarshalling; it leaves every field null.
     */
    public ContractData()
    {
    }

    public ContractDetail getContractDetail()
    {
        return contractDetail;
    }

    public void setContractDetail(ContractDetail contractDetail)
    {
        this.contractDetail = contractDetail;
    }

    public List<ServiceCatalogItem> getServiceCatalogItemList()
    {
        return serviceCatalogItemList;
    }

    public void setServiceCatalogItemList(List<ServiceCatalogItem> serviceCatalogItemList)
    {
        this.serviceCatalogItemList = serviceCatalogItemList;
    }

    public List<ServiceCatalogItemDelta> getServiceCatalogItemDeltaList()
    {
        return serviceCatalogItemDeltaList;
    }

    public void setServiceCatalogItemDeltaList(List<ServiceCatalogItemDelta> serviceCatalogItemDeltaList)
    {
        this.serviceCatalogItemDeltaList = serviceCatalogItemDeltaList;
    }

    @Override
    public String toString()
    {
        // Prints the detail and the item list through their own toString methods, and a null part
        // prints as "null". The delta list is not included in the output.
        return new StringBuilder("[").append("contractDetail - ").append(contractDetail)
                .append(", serviceCatalogItemList - ").append(serviceCatalogItemList).append("]").toString();
    }
}
