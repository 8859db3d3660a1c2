/*
 * Jackson-filled goods card carrying two prices plus an activity flag. Extra keys are ignored and
 * missing numbers read as 0.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One goods item of a home page block.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsListBean implements Serializable {
    private long goodsId;
    private String goodsName;
    private String goodsImage;
    /**
     * Any value other than 1, including the 0 a missing key gives, means not an activity item.
     */
    private int isActivity;//是否活动商品,1是
    /**
     * The two prices are stored side by side. For example, isActivity 1 with 99.0 and 79.0 carries
     * both, and the class itself picks neither.
     */
    private double specGoodsPrice;
    private double activityPrice;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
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
}
