/*
 * Wraps one order object taken from the orderInfo key of a JSON response, with any other keys
 * skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.OrderNewBean;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrdersDetailData implements Serializable {
    /**
     * Null when orderInfo is absent or sent as JSON null.
     */
    private OrderNewBean orderInfo;

    public OrderNewBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderNewBean orderInfo) {
        this.orderInfo = orderInfo;
    }
}
