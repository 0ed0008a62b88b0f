package com.telbevo.saas.common;

import java.util.Objects;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Class NodeInfo represents the status and properties of a node
 */
@XStreamAlias("node-info")
public class NodeInfo
{
	/**
	 * These aliases fix the XML element names XStream reads and writes, so renaming one changes
	 * the serialized form.
	 */
	@XStreamAlias("node-id")
    private String nodeId = null;
	@XStreamAlias("status")
    private int iStatus = 0;
	@XStreamAlias("properties")
    private String nodeProperties = null;
	@XStreamAlias("node-desc")
    private String nodeDescription = null;
	/**
	 * equals does not compare this field.
	 */
	@XStreamAlias("vendor-specific-configurations")
	private String vendorSpecificConfigurations = null;
	
	/**
	 * Default constructor
	 */
	public NodeInfo() 
	{
	}

	/**
	 * This method sets the node id of this node
	 * @param nodeid
	 */
	public void setNodeId(String nodeid)
	{
		this.nodeId = nodeid;	
	}
	
    /**
     * This method returns the node id of this node
     * @return
     */
	public String getNodeId()
	{ 
		return this.nodeId ;	
	}
	
    /**
     *  This method sets the status of this node
     * @param status
     */
	public void setStatus(int status)
	{
		this.iStatus =  status;
	}
	
    /**
     * This method returns the status of this node
     * @return
     */
	public int getStatus()
	{
		return this.iStatus;
	}
	
    /**
     * This method sets the node properties of this node
     * @param properties
     */
	public void setNodeProperties(String properties)
	{	
		this.nodeProperties = properties;	
	}
	
     /**
     * This method returns the node properties of this node 
     * @return
     */
	public String getNodeProperties()
	{
		return this.nodeProperties;
	}
	
    /**
     * This method sets the node description
     * @param nodeDescription
     */
	public void setNodeDescription(String nodeDescription)
	{
		this.nodeDescription =  nodeDescription;
	}
	

	/**
     * This method returns the node description
	 * @return 
	 */
	public String getNodeDescription()
	{
		return this.nodeDescription;
	}
	
	/**
	 * Two NodeInfo objects are equal if their status, node id, properties and description are equal.
	 * 
	 */
	@Override
	public boolean equals(Object obj)
	{
		// If the object is compared with itself then return true
		if (this == obj)
		{
			return true;
		}

		/* Check if obj is an instance of NodeInfo or not
		 If not return false */
		if (!(obj instanceof NodeInfo))
		{
			return false;

		}

		// typecast obj to NodeInfo so that we can compare data memebers
		NodeInfo node = (NodeInfo)obj;
		// Status is a primitive, so it is compared with != before the string fields.
		if( this.getStatus() != node.getStatus() )
		{
			return false;
		}
		
		// Two null node ids count as equal; null against a non-null id does not.
		if ( this.getNodeId() == null )
		{
			if ( node.getNodeId() != null )
			{ 
				return false;
			}
			
		}
		else if(!this.getNodeId().equals(node.getNodeId()))
		{
				return false;
		}
		// Same null handling as the node id: both null is equal, one null is not.
		if ( this.getNodeProperties() == null )
		{
			if ( node.getNodeProperties() != null )
			{
				return false;
			}
			
			
		}
		else if(!this.getNodeProperties().equals(node.getNodeProperties()))
		{
				return false;
		}
		if ( this.getNodeDescription() == null )
		{
			if ( node.getNodeDescription() != null )
			{ 
				return false;
			}
			
		}
		else if(!this.getNodeDescription().equals(node.getNodeDescription()))
		{
				return false;
		}
		
		// Nodes that differ only in vendorSpecificConfigurations reach this point and are equal.
		return true;
		
	}

	/**
	 * Hashes the fields that equals compares, so equal nodes share one hash code.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(iStatus, nodeId, nodeProperties, nodeDescription);
	}

	/**
	 * This method sets the set of vendor specific configurations of this node
	 * 
	 * @param vendorSpecificConfigurations
	 *            vendor specific configurations
	 */
	public void setVendorSpecificConfigurations(String vendorSpecificConfigurations)
	{
		this.vendorSpecificConfigurations = vendorSpecificConfigurations;
	}

	/**
	 * This method fetches the set of vendor specific configurations of this node
	 * 
	 * @return vendor specific configurations
	 */
	public String getVendorSpecificConfigurations()
	{
		return this.vendorSpecificConfigurations;
	}
}
