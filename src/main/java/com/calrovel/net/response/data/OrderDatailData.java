/*
 * Wraps the orderDatailVos list of OrderDatailBean entries from a response, deserialized by
 * Jackson with unknown keys skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.OrderDatailBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDatailData implements Serializable {
 /**
  * Null when the key is absent; the getter returns this same list.
  */
 private List<OrderDatailBean> orderDatailVos;

    public List<OrderDatailBean> getOrderDatailVos() {
        return orderDatailVos;
    }

    public void setOrderDatailVos(List<OrderDatailBean> orderDatailVos) {
        this.orderDatailVos = orderDatailVos;
    }
}
