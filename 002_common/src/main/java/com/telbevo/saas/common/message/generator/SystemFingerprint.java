/*
 * Wraps one FingerprintInfo reference, null until set, linking ConfigurationInfo to the Criteria
 * vector below it.
 */
package com.telbevo.saas.common.message.generator;

public class SystemFingerprint {

    private FingerprintInfo fingerprint_info = null;

    public FingerprintInfo getFingerprint_info() {
        return fingerprint_info;
    }

    public void setFingerprint_info(FingerprintInfo fingerprint_info) {
        this.fingerprint_info = fingerprint_info;
    }
}
