/*
 * Holds one order record: a member name, an order number, a long timestamp and a double
 * commission, each set by Jackson through its setter. Keys other than these four are ignored, and
 * absent ones leave null, 0 or 0.0.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 推广订单：下单好友、订单号、下单时间和本单佣金
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Order implements Serializable {
    private String memberName;
    /**
     * The order number is kept as a String, so any leading zeros the server sends survive.
     */
    private String orderSn;
    private long createTime;
    private double commission;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }
}
