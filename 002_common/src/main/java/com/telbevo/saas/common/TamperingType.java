/*
 * Names tampering kinds: worker or master files deleted or updated, and others.
 */
package com.telbevo.saas.common;

public enum TamperingType {
    BASE_TAMPERING_TYPE,
    WORKER_FILE_DELETED,
    WORKER_FILE_UPDATED,
    MASTER_FILE_DELETED,
    MASTER_FILE_UPDATED,
    ANY_OTHER_REASON
}
