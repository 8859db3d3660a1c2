/*
 * Holds one goods specification's activity data as Jackson reads it from a JSON response. Every
 * property is a private field with a plain getter and setter, and a property missing from the JSON
 * keeps its Java default (0 for numbers, null for strings).
 */
package com.calrovel.net.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra server fields do not
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActGoodsEntity implements Serializable {

    /**
     * An int, while goodsId is a long, so only goodsId accepts ids beyond the 32-bit range.
     */
    private int goodsSpecId;
    private long goodsId;
    /**
     * The prices are binary doubles, so sums or differences of them can show rounding tails and
     * should be formatted before display.
     */
    private double activityPrice;
    private int activityRepertory;
    private double discountPrice;
    private double specPrice;
    private String remark;
    private String goodsImage;
    private String goodsName;
    private double onePayPrice;//订金
    private double twoPayPrice;//尾款
    private int hasBeen;//是否预约过,0表示没有预约过,1表示已经预约过了

    public int getReservePayType() {
        return reservePayType;
    }

    public void setReservePayType(int reservePayType) {
        this.reservePayType = reservePayType;
    }

    /**
     * Declared below its accessors; Java field order does not matter and Jackson maps it through
     * the getter and setter like the others. No range of values is checked.
     */
    private int reservePayType;

    public int getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(int goodsSpecId) {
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
}
