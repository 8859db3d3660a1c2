/*
 * Jackson-filled record of one collected item. Both ids are strings here, unlike the long goodsId
 * in other beans, so they must be compared as text.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One collected goods item; id is the collection record id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectGoodsBean implements Serializable {
    /**
     * There are two distinct ids: id keys the collection entry and goodsId keys the goods. Passing
     * one where the other is expected addresses the wrong record.
     */
    private String id;//收藏id
    private String goodsId;
    private String name;
    private String smallImg;
    /**
     * Because it is captured at collection time, this price can differ from the goods' current
     * price.
     */
    private double collectPrice;//收藏时价格
    private String typeName;//规格

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public double getCollectPrice() {
        return collectPrice;
    }

    public void setCollectPrice(double collectPrice) {
        this.collectPrice = collectPrice;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
