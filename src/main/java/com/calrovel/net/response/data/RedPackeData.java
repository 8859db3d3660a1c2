/*
 * Carries one red packet parsed from JSON: the id sent back when claiming it, the balance and the
 * end time, each a plain field with a getter and setter.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One red packet; endTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RedPackeData implements Serializable {
    /**
     * 红包编号，领取时作为 redPacketId 发送
     */
    private long id;
    /**
     * Stays 0 when the key is absent, as do id and endTime.
     */
    private double balance;
    private long endTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
