/*
 * Holds one time-limited offer on a goods spec as Jackson reads it: activity and discount prices,
 * stock, display text and image, two payment amounts, and the activity window together with the
 * server's current time. Its sixteen fields match the first sixteen of ReserveBean name for name.
 * The two classes share no type, so data moves between them only by copying each value. Unknown
 * keys are ignored, and each member is a plain field with a getter and setter.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLimitBean implements Serializable {

    private long goodsId;
    private long goodsSpecId;
    private double activityPrice;
    /**
     * Stock count as an int; it is 0 both when the key is absent and when no stock is left.
     */
    private int activityRepertory;
    private double discountPrice;
    private double specPrice;
    private String remark;
    private String goodsImage;
    private String goodsName;
    private double onePayPrice;
    private double twoPayPrice;
    /**
     * hasBeen and reservePayType are bare int codes; this class gives them no meaning and checks
     * no range.
     */
    private int hasBeen;
    private int reservePayType;
    /**
     * actStartTime, actEndTime and nowTime are raw longs from the same response, so a check of
     * whether the offer is running can compare them directly without the device clock.
     */
    private long actStartTime;
    private long actEndTime;
    private long nowTime;

    /**
     * As in ReserveBean, the accessors start with goodsSpecId; the order has no effect on
     * Jackson's mapping.
     */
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

    public long getActStartTime() {
        return actStartTime;
    }

    public void setActStartTime(long actStartTime) {
        this.actStartTime = actStartTime;
    }

    public long getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
