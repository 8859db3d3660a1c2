/*
 * Holds a prize name and a long createDate, which Jackson sets from keys of those names. Other
 * keys are ignored, and an absent createDate stays 0.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One lottery record; createDate is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LuckDrawRecordData implements Serializable {
    private String prizeName;
    private long createDate;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
