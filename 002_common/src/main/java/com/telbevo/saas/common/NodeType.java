/*
 * Lists the node types, and each one holds a fixed int code that getCode returns.
 */
package com.telbevo.saas.common;

/**
 * This class NodeType represents Node type
 */
public enum NodeType
{
	BASE_NODE_TYPE(0x000000000),
	CLIENT_NODE(0x000000001),
	SERVER_NODE(0x000000002),
	/**
	 * YPS_NODE uses -1 and ALL_NODES uses -2, unlike the non-negative codes of the other types.
	 */
	YPS_NODE(-1),
	ADMIN_NODE(0x000000004),
	EMS_PRV_SYS(0x000000008),
	SAAS_EMS(0x000000010),
	ALL_NODES(-2);

	private int code = 0;
		
	private NodeType(int code){
		this.code = code;
	}
	
	public int getCode(){
		return code;	
	}
	
}
