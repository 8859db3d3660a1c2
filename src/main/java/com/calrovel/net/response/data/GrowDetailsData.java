/*
 * Holds one growth record: a remark, an int growValue and a timestamp. Jackson fills them from
 * matching keys and ignores unknown keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One growth record shown by GrowthRecordActivity; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GrowDetailsData implements Serializable {
    private String remark;
    /**
     * A signed int, kept as sent; no range check is made here.
     */
    private int growValue;
    private long createTime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGrowValue() {
        return growValue;
    }

    public void setGrowValue(int growValue) {
        this.growValue = growValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
