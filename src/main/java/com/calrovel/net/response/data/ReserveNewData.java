/*
 * Holds two image strings read from a JSON response; Jackson binds each key to the field of the
 * same name.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReserveNewData implements Serializable {

    //预定图片
    private String reserveImg;
    /**
     * Both strings are stored as received, with no format check, and either stays null when its
     * key is missing.
     */
    private String newGoodsImg ;//新品图片

    public String getReserveImg() {
        return reserveImg;
    }

    public void setReserveImg(String reserveImg) {
        this.reserveImg = reserveImg;
    }

    public String getNewGoodsImg() {
        return newGoodsImg;
    }

    public void setNewGoodsImg(String newGoodsImg) {
        this.newGoodsImg = newGoodsImg;
    }
}
