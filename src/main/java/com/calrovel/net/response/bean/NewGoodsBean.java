/*
 * Jackson-filled new-goods entry with an id, a name and a sold count. Other keys are ignored.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One new goods item of the home page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewGoodsBean implements Serializable {
    private long goodsId;
    private String goodsName;
    /**
     * An int count that is 0 both when nothing has sold and when the key is missing.
     */
    private int hasBeen;//已售数量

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

    public int getHasBeen() {
        return hasBeen;
    }

    public void setHasBeen(int hasBeen) {
        this.hasBeen = hasBeen;
    }
}
