/*
 * Maps one balance record from JSON: a remark, a timestamp, a type code and an amount. Jackson
 * sets each field through its setter, drops unknown keys, and leaves 0, 0.0 or null for absent
 * keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One balance record; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceInfoData implements Serializable {
    private String remark;
    private long createTime;
    /**
     * The type code is not interpreted here and is stored as sent.
     */
    private int type;
    private double amount;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
