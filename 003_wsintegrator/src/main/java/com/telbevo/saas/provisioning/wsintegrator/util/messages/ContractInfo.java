/*
 * Bundles a Contract with a ContractLifeCycleStage and a ContractStatus as the JAXB root element
 * ContractInfo. The three values are set independently, and nothing checks that the stage and the
 * status agree.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ContractLifeCycleStage;
import com.telbevo.saas.provisioning.wsintegrator.util.ContractStatus;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ContractInfo")
public class ContractInfo
{
    private Contract contract;
    private ContractLifeCycleStage contractLifeCycleStage;
    /**
     * All three fields start null; no constructor sets them, so each getter returns null until its
     * matching setter is called.
     */
    private ContractStatus contractStatus;

    public Contract getContract()
    {
        return contract;
    }

    public void setContract(Contract contract)
    {
        this.contract = contract;
    }

    public ContractLifeCycleStage getContractLifeCycleStage()
    {
        return contractLifeCycleStage;
    }

    public void setContractLifeCycleStage(ContractLifeCycleStage contractLifeCycleStage)
    {
        this.contractLifeCycleStage = contractLifeCycleStage;
    }

    public ContractStatus getContractStatus()
    {
        return contractStatus;
    }

    public void setContractStatus(ContractStatus contractStatus)
    {
        this.contractStatus = contractStatus;
    }
}
