/*
 * JAXB root element Contract carrying one contract identifier string, read back through
 * getContract().getContract() on deploy and lookup results.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The contract identifier, as given back by the server when a contract is deployed.
 */
@XmlRootElement(name = "Contract")
public class Contract
{
    private String contract;

    public String getContract()
    {
        return contract;
    }

    public void setContract(String contract)
    {
        this.contract = contract;
    }
}
