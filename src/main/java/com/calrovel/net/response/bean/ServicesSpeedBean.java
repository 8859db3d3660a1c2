/*
 * Jackson-filled progress step holding a time and the audit text. Unknown keys are skipped.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One progress step of an after-sale application.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicesSpeedBean implements Serializable {
    /**
     * A long timestamp, not a Date, so it needs converting before display. It is 0 if the key is
     * absent.
     */
    private long updateDate;
    private String auditContent;

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }
}
