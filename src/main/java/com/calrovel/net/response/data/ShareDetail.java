/*
 * Holds the promotion summary parsed from JSON: a level name, the total commission, and counts of
 * promoted orders and friends, each exposed by a getter and setter.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 我的推广：分享等级、累计奖金、推广订单数和推广好友数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareDetail implements Serializable {
    private String shareGenderName;
    /**
     * Held as a double and left at 0.0 when the key is absent.
     */
    private double totalCommission;
    /**
     * Both counts stay 0 when their keys are missing, so a missing value reads the same as zero.
     */
    private int totalOrder;
    private int totalSubordinate;

    public String getShareGenderName() {
        return shareGenderName;
    }

    public void setShareGenderName(String shareGenderName) {
        this.shareGenderName = shareGenderName;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    public int getTotalSubordinate() {
        return totalSubordinate;
    }

    public void setTotalSubordinate(int totalSubordinate) {
        this.totalSubordinate = totalSubordinate;
    }
}
