/*
 * Binds the orderDatailVos key to a list of ApplyOrderBean. Jackson takes that key from the getter
 * and setter names, so renaming them changes the JSON it expects. Unknown keys are skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.ApplyOrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后申请列表 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyOrderData implements Serializable{
    
    private List<ApplyOrderBean> orderDatailVos;

    public List<ApplyOrderBean> getOrderDatailVos() {
        return orderDatailVos;
    }

    public void setOrderDatailVos(List<ApplyOrderBean> orderDatailVos) {
        this.orderDatailVos = orderDatailVos;
    }
}
