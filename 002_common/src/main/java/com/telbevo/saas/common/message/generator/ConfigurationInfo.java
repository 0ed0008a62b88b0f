/*
 * Wraps a single SystemFingerprint reference, null until setSystem_fingerprint stores one; the
 * getter returns that same reference.
 */
package com.telbevo.saas.common.message.generator;

public class ConfigurationInfo {

    private SystemFingerprint system_fingerprint = null;

    public SystemFingerprint getSystem_fingerprint() {
        return system_fingerprint;
    }

    public void setSystem_fingerprint(SystemFingerprint system_fingerprint) {
        this.system_fingerprint = system_fingerprint;
    }
}
