/*
 * Describes one goods item for a list: an id, an image, a name and description, an isActivity flag
 * and two prices, goodsPrice and activityPrice. Jackson sets the fields from JSON keys of the same
 * name and skips the rest. Nothing here chooses between the two prices; both are kept as sent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One goods item of the new goods list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetNewGoodsData implements Serializable {
    private long goodsId;
    private String showImg;
    private String goodsName;
    private String goodsDescription;
    /**
     * An int flag rather than a boolean, so JSON 0 or 1 maps directly. An absent key reads as 0.
     */
    private int isActivity;
    private double goodsPrice;
    /**
     * Stays 0.0 when the key is absent, the same as a zero the server sent.
     */
    private double activityPrice;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }
}
