/*
 * Operation codes for node and data requests: fetch all or updated, register, delete, and group
 * operations.
 */
package com.telbevo.saas.common;

public enum YPSOpCodes {
    BASE_OP_CODE,
    REQUEST_ALL_NODES,
    REQUEST_UPDATED_NODES,
    REGISTER_NODE,
    DELETE_SUPPORT,
    DELETE_NODE,        
    DELETE_GROUP_NODES,
    REQUEST_ALL_DATA,
    REQUEST_UPDATED_DATA,
    REQUEST_GROUP_NODES
}
