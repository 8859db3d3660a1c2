/*
 * Wraps a goodsToList array of GoodsTosEntity elements as Jackson deserializes it, with unknown
 * keys skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.GoodsTosEntity;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsToListData implements Serializable {
    /**
     * Stays null if the key is absent; the getter returns this same reference.
     */
    private List<GoodsTosEntity> goodsToList;

    public List<GoodsTosEntity> getGoodsToList() {
        return goodsToList;
    }

    public void setGoodsToList(List<GoodsTosEntity> goodsToList) {
        this.goodsToList = goodsToList;
    }
}
