/*
 * Holds a Vector of Criteria, null until set; the setter keeps the caller's vector itself, so
 * later edits to it show through.
 */
package com.telbevo.saas.common.message.generator;

import java.util.Vector;

public class FingerprintInfo
{
    private Vector<Criteria> criteria = null;

    public Vector<Criteria> getCriteria() {
        return criteria;
    }

    public void setCriteria(Vector<Criteria> criteria) {
        this.criteria = criteria;
    }

}
