/*
 * Holds coupon and red packet counts, a coupon usage value and a list of coupon objects from a
 * JSON response, all set by Jackson through the setters.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.CouponsBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShowCouponsData implements Serializable {
    // couponsNumber：优惠券数量
    // redPacketNumber：红包数量


    private int couponsNumber;
    private int redPacketNumber;
    /**
     * An int read as sent; nothing here maps its values to meanings.
     */
    private int couponIsused;

    /**
     * The counts above are separate fields, not taken from this list's size, so they can differ
     * from the number of listed coupons; the list is null when absent.
     */
    private List<CouponsBean> couponsList;

    public int getCouponsNumber() {
        return couponsNumber;
    }

    public void setCouponsNumber(int couponsNumber) {
        this.couponsNumber = couponsNumber;
    }

    public int getRedPacketNumber() {
        return redPacketNumber;
    }

    public void setRedPacketNumber(int redPacketNumber) {
        this.redPacketNumber = redPacketNumber;
    }

    public List<CouponsBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<CouponsBean> couponsList) {
        this.couponsList = couponsList;
    }

    public int getCouponIsused() {
        return couponIsused;
    }

    public void setCouponIsused(int couponIsused) {
        this.couponIsused = couponIsused;
    }
}
