/*
 * Holds one shopping-cart row parsed from JSON: the cart row id, the goods and its chosen spec,
 * the unit price, the quantity and several int flags, each a plain field with a getter and setter.
 */
package com.calrovel.net.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One goods line of the shopping cart; lastSelect only keeps the selection on the client.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartGoodsEntity implements Serializable {
    /**
     * cartId names the row in the cart, while goodsId and specId name the goods and its spec; all
     * three stay 0 if their keys are missing.
     */
    private long cartId;
    private long goodsId;
    private String goodsName;
    private String goodsImages;
    private long specId;
    private String specName;
    /**
     * Unit price as a double; the class holds no line total, so price times goodsNum is worked out
     * by callers.
     */
    private double price;
    private int goodsNum;
    /**
     * Held as an int, not a boolean, so code tests it against 1 instead of reading true or false.
     */
    private int isSelected;//1选中
    private int type;
    private int state;
    /**
     * Each freshly parsed object starts with 0 here, so a reloaded cart list loses the client-side
     * value unless it is copied across.
     */
    private int lastSelect;

    public long getCartId() {
        return cartId;
    }

    public void setCartId(long cartId) {
        this.cartId = cartId;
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

    public String getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLastSelect() {
        return lastSelect;
    }

    public void setLastSelect(int lastSelect) {
        this.lastSelect = lastSelect;
    }
}
