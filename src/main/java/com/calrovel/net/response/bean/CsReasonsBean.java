/*
 * Maps one reason entry from a JSON response to an id string and reason text. Unknown keys are
 * ignored and absent keys leave the fields null.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CsReasonsBean implements Serializable {

    private String csReasonId;
    private String reason;

    public String getCsReasonId() {
        return csReasonId;
    }

    public void setCsReasonId(String csReasonId) {
        this.csReasonId = csReasonId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
