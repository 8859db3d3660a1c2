/*
 * Jackson-filled coupon summary for the gift pack, using whole-number amounts.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One coupon of the gift pack: balance off when the order reaches xeBalance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LqlbBean implements Serializable {
    private String name;
    /**
     * balance and xeBalance are ints here, unlike the doubles in CouponsBean. For example, balance
     * 20 and xeBalance 199 mean 20 off from 199.
     */
    private int balance;
    private int xeBalance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getXeBalance() {
        return xeBalance;
    }

    public void setXeBalance(int xeBalance) {
        this.xeBalance = xeBalance;
    }
}
