/*
 * Jackson-filled coupon record. Amounts are doubles and times are longs, unknown keys are skipped,
 * and missing keys read as 0 or null.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A coupon: balance off when the order reaches xeBalance; times are epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponsBean implements Serializable {
    /**
     * Two separate ids are kept side by side. This class does not relate them, so the caller picks
     * the one a request needs.
     */
    private long id;
    private long couponsId;
    private String name;
    private String smallImg;
    private double balance;//面额
    /**
     * Example: balance 10 and xeBalance 100 mean 10 off an order of at least 100. With xeBalance
     * 0, any order total reaches the threshold.
     */
    private double xeBalance;//满多少可用
    /**
     * The validity window is endTime minus startTime; for example, 86,400,000 ms is one day. A
     * missing key leaves 0.
     */
    private long startTime;
    private long endTime;
    /**
     * An int flag holding whatever value the server sends, and 0 when the key is absent.
     */
    private int couponIsused;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(long couponsId) {
        this.couponsId = couponsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getXeBalance() {
        return xeBalance;
    }

    public void setXeBalance(double xeBalance) {
        this.xeBalance = xeBalance;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getCouponIsused() {
        return couponIsused;
    }

    public void setCouponIsused(int couponIsused) {
        this.couponIsused = couponIsused;
    }
}
