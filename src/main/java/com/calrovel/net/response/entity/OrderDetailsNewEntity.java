/*
 * Holds one goods line of an order parsed from JSON, and also carries the state of a review of
 * that line: score, review text and picked images are set on the client through the setters.
 */
package com.calrovel.net.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One goods line of an order; the comment fields and selectList are filled on the client.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetailsNewEntity implements Serializable {
    /**
     * recId is numeric while orderId and orderSn are strings, so the order keys are compared with
     * equals, not ==.
     */
    private long recId;
    private String orderId;
    private String orderSn;
    private long goodsId;
    private String goodsName;
    private String goodsImage;
    private String specName;
    /**
     * Unit price as a double; it stays 0.0, like goodsNum and status, when its key is absent.
     */
    private double goodsPrice;
    private int goodsNum;
    private int status;
    /**
     * Null when the response carries no csApplyId.
     */
    private String csApplyId;
    /**
     * Starts at 0 until a rating is set.
     */
    private int score;//评分
    private int comment;
    /**
     * Both review strings stay null until set or supplied by the response.
     */
    private String gevalContent;//评价内容
    private String gevalImage;//评价图片
    /**
     * Starts as an empty ArrayList so picked media can be added straight away; setSelectList, or a
     * JSON null for this key, replaces it and may leave it null.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//选择的图片

    public long getRecId() {
        return recId;
    }

    public void setRecId(long recId) {
        this.recId = recId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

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

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCsApplyId() {
        return csApplyId;
    }

    public void setCsApplyId(String csApplyId) {
        this.csApplyId = csApplyId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getGevalContent() {
        return gevalContent;
    }

    public void setGevalContent(String gevalContent) {
        this.gevalContent = gevalContent;
    }

    public String getGevalImage() {
        return gevalImage;
    }

    public void setGevalImage(String gevalImage) {
        this.gevalImage = gevalImage;
    }

    /**
     * Returns the live list, so adding to it changes this entity directly.
     */
    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }
}
