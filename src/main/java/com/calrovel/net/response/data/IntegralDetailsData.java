/*
 * Holds one points record: an int type, a remark, a timestamp and an int quantity. Jackson fills
 * them from keys of the same name and ignores other keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One points record; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegralDetailsData implements Serializable {
    private int type;
    private String remark;
    private long createTime;
    /**
     * No sign or type-based adjustment is applied here; the count is stored as sent.
     */
    private int quantity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
