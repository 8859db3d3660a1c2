/*
 * Maps one activity-priced goods spec from JSON. It holds spec and goods ids, activity, discount
 * and spec prices, activity stock, a remark, the goods image and name, two payment prices, a
 * hasBeen count and a reserve pay type code. Jackson sets each key through its setter and ignores
 * unknown ones. Nothing here relates the prices to one another.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NormalActBean implements Serializable {
    /**
     * goodsSpecId and goodsId are longs that stay 0 when absent, so 0 cannot be told apart from a
     * missing id.
     */
    private long goodsSpecId;
    private long goodsId;
    /**
     * Prices are doubles passed through without rounding. A value such as 0.1 is held as its
     * nearest double, so display code must do its own rounding.
     */
    private double activityPrice;
    private int activityRepertory;
    private double discountPrice;
    private double specPrice;
    private String remark;
    private String goodsImage;
    private String goodsName;
    /**
     * onePayPrice and twoPayPrice are independent fields; no code here checks that they add up to
     * any other price.
     */
    private double onePayPrice;
    private double twoPayPrice;
    /**
     * hasBeen is an int that defaults to 0 when its key is absent.
     */
    private int hasBeen;
    /**
     * reservePayType is a raw int code, and its values are interpreted outside this class.
     */
    private int reservePayType;

    public long getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(long goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getActivityRepertory() {
        return activityRepertory;
    }

    public void setActivityRepertory(int activityRepertory) {
        this.activityRepertory = activityRepertory;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(double specPrice) {
        this.specPrice = specPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public int getHasBeen() {
        return hasBeen;
    }

    public void setHasBeen(int hasBeen) {
        this.hasBeen = hasBeen;
    }

    public int getReservePayType() {
        return reservePayType;
    }

    public void setReservePayType(int reservePayType) {
        this.reservePayType = reservePayType;
    }
}
