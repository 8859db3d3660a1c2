/*
 * Two int status codes from the real-name check, filled by Jackson with unknown keys ignored.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Real-name verification state of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealNameBean implements Serializable {
    /**
     * Both fields default to 0 when their key is missing, so 0 cannot tell an absent value from a
     * real code 0.
     */
    private int auditState;
    private int isSub;

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }
}
