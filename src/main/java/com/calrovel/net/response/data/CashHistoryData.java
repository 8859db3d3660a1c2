/*
 * Holds one withdrawal record whose four fields, including the time and the amount, are all
 * strings. Values arrive already formatted and are stored without parsing. Jackson fills them
 * through the setters and ignores unknown keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One withdrawal record; status "1" pending, "2" success, "3" rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashHistoryData implements Serializable {
    private String createTimeStr;
    /**
     * Status is a String, so callers must compare codes with equals rather than ==.
     */
    private String status;
    private String remark;
    private String amount;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
