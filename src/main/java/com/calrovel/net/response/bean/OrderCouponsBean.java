/*
 * Holds one coupon as read from a JSON response by Jackson, which builds it with the public
 * no-argument constructor, fills it through the setters and drops keys that have no matching
 * property. Every field is a primitive or a String, so the Serializable object can be passed whole
 * between components. Two flags record whether the coupon may be applied and whether it has been
 * spent. A third flag, isUse, is set only through its own setter.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderCouponsBean implements Serializable {

    /**
     * Coupon identifier; a long field defaults to 0 when the response leaves the key out.
     */
    private long id;
    /**
     * The validity window is two raw long values, and nothing here compares startTime with
     * endTime.
     */
    private long startTime;
    private long endTime;
    private double balance;
    private long goodsId;
    private int couponsType;
    private String smallImg;
    /**
     * Text form kept beside the numeric xeBalance; the two are set separately and nothing here
     * keeps them equal.
     */
    private String xeBalanceStr;
    private double xeBalance;
    private String name;
    private int ifUse; //是否可以使用，1可用，0不可用
    private int couponIsused; //是否使用，1已使用，0未使用
    /**
     * Jackson maps this under the key isUse through getIsUse and setIsUse; the twelve-argument
     * constructor leaves it at 0.
     */
    private int isUse;

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    /**
     * Jackson needs this constructor because it creates the object empty and then calls the
     * setters.
     */
    public OrderCouponsBean() {
    }

    /**
     * Fills every field except isUse, in argument order; several neighbouring parameters share a
     * type (id, startTime, endTime and goodsId are all long), so swapped arguments still compile.
     */
    public OrderCouponsBean(long id, long startTime, long endTime, double balance, long goodsId, int couponsType, String smallImg, String xeBalanceStr, double xeBalance, String name, int ifUse, int couponIsused) {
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
