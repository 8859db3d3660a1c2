/*
 * Carries the orders key, which Jackson binds to a list of AfterSaleOrderBean items while skipping
 * unknown keys. The list is null rather than empty when the response never sends the key.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.AfterSaleOrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后申请列表 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AfterSaleOrderData implements Serializable{
    
    private List<AfterSaleOrderBean> orders;

    public List<AfterSaleOrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<AfterSaleOrderBean> orders) {
        this.orders = orders;
    }
    
}
