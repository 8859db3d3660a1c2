/*
 * Carries the list of orders from a JSON response body, filled by Jackson through the setter.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.OrderNewBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrdersDataNew implements Serializable {
    /**
     * Stays null if the response has no orders key; an empty JSON array gives an empty list
     * instead.
     */
    private List<OrderNewBean> orders;

    public List<OrderNewBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderNewBean> orders) {
        this.orders = orders;
    }
}
