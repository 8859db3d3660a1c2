/*
 * Holds an order price payload: an int integral value plus a listMap list of OrderPriceBean
 * entries, filled by Jackson.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.OrderPriceBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderPriceData implements Serializable {

    /**
     * An absent integral leaves 0 and an absent listMap stays null.
     */
    private int integral;//订单可使用积分
    private List<OrderPriceBean> listMap;

    public List<OrderPriceBean> getListMap() {
        return listMap;
    }

    public void setListMap(List<OrderPriceBean> listMap) {
        this.listMap = listMap;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
