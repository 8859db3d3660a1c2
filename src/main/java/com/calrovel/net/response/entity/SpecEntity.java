/*
 * Holds one goods specification parsed from JSON: its ids and names, the normal and activity
 * prices, the normal and activity stock, a purchase limit and two int flags, each a plain field
 * with a getter and setter.
 */
package com.calrovel.net.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One goods specification with its prices and stock.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecEntity implements Serializable {
    private long specId;
    private long pid;
    private String spName;
    private String specName;
    /**
     * isDefault and isActivity are ints, not booleans, so code compares them with the number the
     * server sends.
     */
    private int isDefault;
    private int isActivity;
    /**
     * specGoodsPrice and activityPrice are separate fields; the class never chooses between them,
     * so the caller decides which one applies.
     */
    private double specGoodsPrice;
    private double activityPrice;
    /**
     * The two stock counts are kept apart, like the two prices; each stays 0 when its key is
     * missing.
     */
    private int specGoodsStorage;//库存
    private int activityRepertory;//活动库存
    private int limitNumber;//限购数量
    /**
     * Starts at 0 on each parsed object and changes only through setCurPosition or a curPosition
     * key in the JSON.
     */
    private int curPosition;

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public double getSpecGoodsPrice() {
        return specGoodsPrice;
    }

    public void setSpecGoodsPrice(double specGoodsPrice) {
        this.specGoodsPrice = specGoodsPrice;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getSpecGoodsStorage() {
        return specGoodsStorage;
    }

    public void setSpecGoodsStorage(int specGoodsStorage) {
        this.specGoodsStorage = specGoodsStorage;
    }

    public int getActivityRepertory() {
        return activityRepertory;
    }

    public void setActivityRepertory(int activityRepertory) {
        this.activityRepertory = activityRepertory;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }
}
