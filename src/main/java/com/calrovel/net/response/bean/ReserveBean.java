/*
 * Holds one reservation offer for a goods spec as Jackson reads it: prices, stock, display text
 * and image, and several long time values. Its first sixteen fields match TimeLimitBean name for
 * name, and it adds towStartTime, towEndTime, actState, reserveFlow and predictTime. Every member
 * is a plain field with a getter and setter, so any rule about which time window is current lives
 * in the code that reads these values. Keys with no matching property are dropped rather than
 * failing the parse.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReserveBean implements Serializable {

    private long goodsId;
    /**
     * The spec this offer targets, while goodsId names the goods it belongs to; both stay 0 when
     * the response omits them.
     */
    private long goodsSpecId;
    private double activityPrice;
    private int activityRepertory;
    private double discountPrice;
    private double specPrice;
    private String remark;
    private String goodsImage;
    private String goodsName;
    /**
     * onePayPrice and twoPayPrice are stored independently of activityPrice, and nothing here
     * checks that they add up to it.
     */
    private double onePayPrice;
    private double twoPayPrice;
    /**
     * Bare int codes whose meaning is not fixed here; an absent key leaves 0, which callers cannot
     * tell apart from an explicit 0.
     */
    private int hasBeen;
    private int reservePayType;
    private long actStartTime;
    private long actEndTime;
    /**
     * Arrives in the same response as the activity bounds, so callers can compare actStartTime and
     * actEndTime with it instead of with the device clock.
     */
    private long nowTime;
    /**
     * Taken as they stand, towStartTime and towEndTime form a second window separate from
     * actStartTime and actEndTime, and nothing here orders the two.
     */
    private long towStartTime;
    private long towEndTime;
    private int actState;
    /**
     * Kept as raw text, and no parsing is done here.
     */
    private String reserveFlow;
    private long predictTime;

    /**
     * The accessors are not in field order; Jackson matches properties by name, so the order has
     * no effect on parsing.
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

    public long getTowStartTime() {
        return towStartTime;
    }

    public void setTowStartTime(long towStartTime) {
        this.towStartTime = towStartTime;
    }

    public long getTowEndTime() {
        return towEndTime;
    }

    public void setTowEndTime(long towEndTime) {
        this.towEndTime = towEndTime;
    }

    public int getActState() {
        return actState;
    }

    public void setActState(int actState) {
        this.actState = actState;
    }

    public String getReserveFlow() {
        return reserveFlow;
    }

    public void setReserveFlow(String reserveFlow) {
        this.reserveFlow = reserveFlow;
    }

    public long getPredictTime() {
        return predictTime;
    }

    public void setPredictTime(long predictTime) {
        this.predictTime = predictTime;
    }
}
