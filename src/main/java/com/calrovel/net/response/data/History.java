/*
 * Carries one record made of a remark, a long timestamp and a double amount, set by Jackson
 * through the setters. Keys outside these three are ignored, and absent ones leave null, 0 or 0.0.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 奖金记录：说明、时间和金额
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class History implements Serializable {
    private String remark;
    private long createTime;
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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
