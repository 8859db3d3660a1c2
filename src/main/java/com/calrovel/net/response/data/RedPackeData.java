package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One red packet; endTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RedPackeData implements Serializable {
    private double balance;
    private long endTime;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
