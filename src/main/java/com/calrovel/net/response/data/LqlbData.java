/*
 * Pairs a couponsList of LqlbBean entries with a single LqlbBgBean attributeVO object from one
 * response, filled by Jackson with unknown keys skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.LqlbBean;
import com.calrovel.net.response.bean.LqlbBgBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LqlbData implements Serializable {
    private List<LqlbBean> couponsList;
    /**
     * A single object, not a list; null when attributeVO is absent, independent of whether
     * couponsList is present.
     */
    private LqlbBgBean attributeVO;

    public List<LqlbBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<LqlbBean> couponsList) {
        this.couponsList = couponsList;
    }

    public LqlbBgBean getAttributeVO() {
        return attributeVO;
    }

    public void setAttributeVO(LqlbBgBean attributeVO) {
        this.attributeVO = attributeVO;
    }
}
