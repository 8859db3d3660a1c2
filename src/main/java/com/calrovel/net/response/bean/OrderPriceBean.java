/*
 * Carries the price data Jackson reads for one goods item in an order: unit price, pledge,
 * quantity and two payment amounts, with unknown keys ignored. It only stores values and works out
 * no total, so a caller that combines goodsPrice and goodsNum does that arithmetic itself.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderPriceBean implements Serializable {

    private long goodsId;
    private double goodsPrice;
    private double pledgePrice;
    /**
     * Quantity as an int, which is 0 when the key is absent.
     */
    private int goodsNum;
    private double onePayPrice;
    private double twoPayPrice;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getPledgePrice() {
        return pledgePrice;
    }

    public void setPledgePrice(double pledgePrice) {
        this.pledgePrice = pledgePrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getOnePayPrice() {
        return onePayPrice;
    }

    public void setOnePayPrice(double onePayPrice) {
        this.onePayPrice = onePayPrice;
    }

    public double getTwoPayPrice() {
        return twoPayPrice;
    }

    public void setTwoPayPrice(double twoPayPrice) {
        this.twoPayPrice = twoPayPrice;
    }
}
