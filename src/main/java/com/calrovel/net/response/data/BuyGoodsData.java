/*
 * Jackson fills only orderSn from the reply and discards every other key. orderSn stays null if
 * the key is absent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Result of placing an order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyGoodsData implements Serializable {
    private String orderSn;//订单编号

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
