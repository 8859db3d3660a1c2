/*
 * Describes one coupon offered for an order, with id, validity times, amount, minimum spend in
 * both number and text form, type, image, name and three separate usage ints. Jackson builds it
 * through the no-argument constructor and setters; the twelve-argument constructor lets code build
 * one directly.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderCouponsData implements Serializable {
    private long id;//优惠券id
    /**
     * startTime and endTime are longs with no unit conversion or ordering check here.
     */
    private long startTime;//开始使用时间
    private long endTime;//失效时间
    private double balance;//减免金额
    private long goodsId;//商品id
    private int couponsType;//优惠券分类，0：满减券，1，：礼品券
    private String smallImg;//优惠图片
    /**
     * xeBalanceStr and xeBalance are set independently and never synced, so code that changes one
     * must change the other.
     */
    private String xeBalanceStr;//最小消费金额,零为不限制
    private double xeBalance;//最小消费金额,零为不限制
    private String name;//优惠券名称
    /**
     * ifUse, couponIsused and isUse are three separate fields with no link between them in this
     * class.
     */
    private int ifUse;//0可用，1：不可用
    private int couponIsused;
    /**
     * couponsId is a separate field from id; neither is copied into the other.
     */
    private long couponsId;
    private int  isUse;

    public long getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(long couponsId) {
        this.couponsId = couponsId;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    /**
     * Needed by Jackson, which creates the object here before calling the setters, because the
     * other constructor carries no creator annotation.
     */
    public OrderCouponsData() {
    }

    /**
     * Sets every field except couponsId and isUse, which stay 0; for example new
     * OrderCouponsData(5, 0, 0, 10.0, 7, 0, null, "0", 0.0, "a", 0, 0) gives getId() 5 but
     * getCouponsId() 0.
     */
    public OrderCouponsData(long id, long startTime, long endTime, double balance, long goodsId, int couponsType, String smallImg, String xeBalanceStr, double xeBalance, String name, int ifUse, int couponIsused) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.balance = balance;
        this.goodsId = goodsId;
        this.couponsType = couponsType;
        this.smallImg = smallImg;
        this.xeBalanceStr = xeBalanceStr;
        this.xeBalance = xeBalance;
        this.name = name;
        this.ifUse = ifUse;
        this.couponIsused = couponIsused;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(int couponsType) {
        this.couponsType = couponsType;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getXeBalanceStr() {
        return xeBalanceStr;
    }

    public void setXeBalanceStr(String xeBalanceStr) {
        this.xeBalanceStr = xeBalanceStr;
    }

    public double getXeBalance() {
        return xeBalance;
    }

    public void setXeBalance(double xeBalance) {
        this.xeBalance = xeBalance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIfUse() {
        return ifUse;
    }

    public void setIfUse(int ifUse) {
        this.ifUse = ifUse;
    }

    public int getCouponIsused() {
        return couponIsused;
    }

    public void setCouponIsused(int couponIsused) {
        this.couponIsused = couponIsused;
    }

}
