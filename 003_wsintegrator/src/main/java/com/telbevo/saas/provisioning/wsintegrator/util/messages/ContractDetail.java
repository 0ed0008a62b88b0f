/*
 * Carries one tenant's contract settings as the JAXB root element ContractDetail: identifiers,
 * retail and hybrid markers, status, time zone data, station, identity and interval objects,
 * several int timing and limit values, and feature flags. JAXB binds it through its public getter
 * and setter pairs, so XML element names follow the accessor names rather than the field names;
 * setRetail and isRetail, for example, give retail. Most fields start at zero, false or null,
 * while three feature flags start true. No method validates or derives values; each setter only
 * stores its argument.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import com.telbevo.saas.provisioning.wsintegrator.util.ContractStatus;
import com.telbevo.saas.provisioning.wsintegrator.util.delta.messages.CacheInterval;
import com.telbevo.saas.provisioning.wsintegrator.util.delta.messages.DetachInterval;
import com.telbevo.saas.provisioning.wsintegrator.util.delta.messages.IdentityCount;
import com.telbevo.saas.provisioning.wsintegrator.util.delta.messages.StationCount;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ContractDetail")
public class ContractDetail
{
    /**
     * The four string identifiers start null, and the setters accept null or empty text unchanged.
     */
    private String strTenantName;
    private String strContractId;
    private String strCustomerId;
    private String strCustomerIdentity;
    private boolean isRetail;
    private ContractStatus contractStatus;
    private String strCustomerTimeZone;
    private String strCustomerTimeZoneOffset;
    /**
     * Although it has the str prefix, this is an int; it defaults to 0 when unset.
     */
    private int strCustomerTimeZoneId;
    /**
     * An int rather than a boolean. It defaults to 0, and isHybrid() returns it as is, with no
     * restriction to 0 or 1.
     */
    private int isHybrid;
    /**
     * These objects come from the delta.messages package, are held by reference and are null until
     * set.
     */
    private StationCount stationCount;
    private CacheInterval cacheInterval;
    private DetachInterval detachInterval;
    /**
     * The four int settings below default to 0 when never set, and no setter checks their sign or
     * range.
     */
    private int stateSyncTime;
    private int licenseRefreshTime;
    private int maxDisconnectTime;
    private int maxStationCount;
    /**
     * Defaults to false, like isRetail.
     */
    private boolean isDstEnabled;
    private IdentityCount identityCount;
    /**
     * These three flags default to true, so an object built without calling their setters reports
     * usage, VM and clone detection as enabled. Setting them to false requires an explicit call.
     */
    private boolean isUsageEnabled = true;
    private boolean vmEnabled = true;
    private boolean cloneDetectionEnabled = true;

    public boolean isVmEnabled() {
		return vmEnabled;
	}

	public void setVmEnabled(boolean vmEnabled) {
		this.vmEnabled = vmEnabled;
	}

	public boolean isCloneDetectionEnabled() {
		return cloneDetectionEnabled;
	}

	public void setCloneDetectionEnabled(boolean cloneDetectionEnabled) {
		this.cloneDetectionEnabled = cloneDetectionEnabled;
	}

	public IdentityCount getIdentityCount()
    {
        return identityCount;
    }

    public void setIdentityCount(IdentityCount identityCount)
    {
        this.identityCount = identityCount;
    }

    public void setStrTenantName(String strTenantName)
    {
        this.strTenantName = strTenantName;
    }

    public String getStrContractId()
    {
        return strContractId;
    }

    public void setStrContractId(String strContractId)
    {
        this.strContractId = strContractId;
    }

    public String getStrCustomerId()
    {
        return strCustomerId;
    }

    public void setStrCustomerId(String strCustomerId)
    {
        this.strCustomerId = strCustomerId;
    }

    public String getStrCustomerIdentity()
    {
        return strCustomerIdentity;
    }

    public void setStrCustomerIdentity(String strCustomerIdentity)
    {
        this.strCustomerIdentity = strCustomerIdentity;
    }

    public boolean isRetail()
    {
        return isRetail;
    }

    public void setRetail(boolean isRetail)
    {
        this.isRetail = isRetail;
    }

    public ContractStatus getContractStatus()
    {
        return contractStatus;
    }

    public void setContractStatus(ContractStatus contractStatus)
    {
        this.contractStatus = contractStatus;
    }

    public String getStrCustomerTimeZone()
    {
        return strCustomerTimeZone;
    }

    public void setStrCustomerTimeZone(String strCustomerTimeZone)
    {
        this.strCustomerTimeZone = strCustomerTimeZone;
    }

    public String getStrCustomerTimeZoneOffset()
    {
        return strCustomerTimeZoneOffset;
    }

    public void setStrCustomerTimeZoneOffset(String strCustomerTimeZoneOffset)
    {
        this.strCustomerTimeZoneOffset = strCustomerTimeZoneOffset;
    }

    public String getStrTenantName()
    {
        return strTenantName;
    }

    /**
     * Returns the int value, not a boolean, even though the name starts with "is"; callers compare
     * it against a number.
     */
    public int isHybrid()
    {
        return isHybrid;
    }

    public void setHybrid(int isHybrid)
    {
        this.isHybrid = isHybrid;
    }

    public StationCount getStationCount()
    {
        return stationCount;
    }

    public void setStationCount(StationCount stationCount)
    {
        this.stationCount = stationCount;
    }

    public int getStrCustomerTimeZoneId()
    {
        return strCustomerTimeZoneId;
    }

    public void setStrCustomerTimeZoneId(int strCustomerTimeZoneId)
    {
        this.strCustomerTimeZoneId = strCustomerTimeZoneId;
    }

    public int getStateSyncTime()
    {
        return stateSyncTime;
    }

    public void setStateSyncTime(int stateSyncTime)
    {
        this.stateSyncTime = stateSyncTime;
    }

    public int getLicenseRefreshTime()
    {
        return licenseRefreshTime;
    }

    public void setLicenseRefreshTime(int licenseRefreshTime)
    {
        this.licenseRefreshTime = licenseRefreshTime;
    }

    public int getMaxDisconnectTime()
    {
        return maxDisconnectTime;
    }

    public void setMaxDisconnectTime(int maxDisconnectTime)
    {
        this.maxDisconnectTime = maxDisconnectTime;
    }

    public boolean isDstEnabled()
    {
        return isDstEnabled;
    }

    public void setDstEnabled(boolean isDstEnabled)
    {
        this.isDstEnabled = isDstEnabled;
    }

    public int getMaxStationCount()
    {
        return maxStationCount;
    }

    public void setMaxStationCount(int maxStationCount)
    {
        this.maxStationCount = maxStationCount;
    }

    public CacheInterval getCacheInterval()
    {
        return cacheInterval;
    }

    public void setCacheInterval(CacheInterval cacheInterval)
    {
        this.cacheInterval = cacheInterval;
    }

    public DetachInterval getDetachInterval()
    {
        return detachInterval;
    }

    public void setDetachInterval(DetachInterval detachInterval)
    {
        this.detachInterval = detachInterval;
    }

    public boolean isUsageEnabled()
    {
        return isUsageEnabled;
    }

    public void setUsageEnabled(boolean isUsageEnabled)
    {
        this.isUsageEnabled = isUsageEnabled;
    }

    @Override
    public String toString()
    {
        // Only the tenant name, contract id, customer id and customer identity are printed.
        // Status, time zone, counts, intervals and flags are left out, and null values print as
        // "null".
        return new StringBuilder("[TenantName = ").append(strTenantName).append(", ContractId = ").append(strContractId)
                .append(", CustomerId - ").append(strCustomerId).append(", CustomerIdentity - ")
                .append(strCustomerIdentity).append("]").toString();
    }

}
