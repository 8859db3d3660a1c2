/*
 * Describes one goods item for a list: an id, an image, a name and description, an isActivity
 * flag, specGoodsPrice and activityPrice, an isReserve flag and an activltyType code. Jackson maps
 * each field to the JSON key spelled like its getter and setter, so activltyType is read from a
 * key with that exact spelling. Unknown keys are ignored, and absent ones leave 0, 0.0 or null.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One goods item of a goods list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryGoodsData implements Serializable {
    private long goodsId;
    private String goodsImage;
    private String goodsName;
    private String goodsDescription;
    /**
     * Int flags rather than booleans, so JSON 0 and 1 map directly. An absent key reads as 0.
     */
    private int isActivity;
    /**
     * Both prices are kept as sent; no logic here chooses which one to show.
     */
    private double specGoodsPrice;
    private double activityPrice;
    private int isReserve;
    private int activltyType;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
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

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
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

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public int getActivltyType() {
        return activltyType;
    }

    public void setActivltyType(int activltyType) {
        this.activltyType = activltyType;
    }
}
