/*
 * Operation codes for usage info: master file update or request, and tampering detected.
 */
package com.telbevo.saas.common;

public enum UsageInfoOpCodes {
    UPDATE_MASTER_FILE,
    REQUEST_MASTER_FILE,
    USAGE_TAMPERING_DETECTED
}
