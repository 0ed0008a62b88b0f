/*
 * Extends the feature node with an authorization identity and an FCG flag, which XStream writes as
 * "a-id" and "FCG". The two constructors that take no ClientFeatureNode run Init after the
 * superclass constructor, so those instances start with id 0 and FCG true. The licence-info
 * constructor then replaces the id with getAuthId. The copy constructor skips Init and copies both
 * fields from the source.
 */
package com.telbevo.saas.common.message.publicws;

import com.telbevo.saas.common.ClientLicenseInfo;
import com.telbevo.saas.common.SaaSFeatureNode;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * A model class for tracking client feature information, extending the feature
 * node with an authorization identity and the FCG flag.
 */
public class ClientFeatureNode extends SaaSFeatureNode
{
    @XStreamOmitField
    private static final long serialVersionUID = 1L;

    /**
     * No constructor shown keeps this false initializer: Init sets it to true, and the copy
     * constructor takes the source's value.
     */
    @XStreamAlias("FCG") private boolean bFCG = false;
    @XStreamAlias("a-id") private int     iAuthorizationId;

    private final void Init()
    {
        this.iAuthorizationId = 0;
        this.bFCG = true;
    }

    public ClientFeatureNode()
    {
        super();
        Init();
    }

    public ClientFeatureNode(SaaSFeatureNode saaSFeatureNode)
    {
        super(saaSFeatureNode);
        Init();
    }

    public ClientFeatureNode(final ClientLicenseInfo clientLicenseInfo)
    {
        super(clientLicenseInfo);
        Init();

        // Must come after Init, which would otherwise reset the id to 0.
        this.iAuthorizationId = clientLicenseInfo.getAuthId();
    }

    // copy constructor
    public ClientFeatureNode(final ClientFeatureNode source)
    {
        super(source);

        this.bFCG = source.bFCG;
        this.iAuthorizationId = source.iAuthorizationId;
    }

    public int getAuthorizationId()
    {
        return this.iAuthorizationId;
    }

    public void setAuthorizationId(final int iAuthorizationId)
    {
        this.iAuthorizationId = iAuthorizationId;
    }

    public boolean getFCG()
    {
        return bFCG;
    }

    public void setFCG(boolean bFCG)
    {
        this.bFCG = bFCG;
    }
}
