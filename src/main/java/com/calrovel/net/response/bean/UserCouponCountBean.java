/*
 * Holds three coupon counts that Jackson reads from a JSON reply through the getters and setters.
 * Keys other than num0, num1 and num2 are skipped, and any absent key leaves its count at 0.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Coupon counts: num0 unused, num1 used, num2 expired.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCouponCountBean implements Serializable {
    private int num0;
    private int num1;
    private int num2;

    public int getNum0() {
        return num0;
    }

    public void setNum0(int num0) {
        this.num0 = num0;
    }

    public int getNum1() {
        return num1;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }
}
