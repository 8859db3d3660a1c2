/*
 * Pairs a numeric specGoodsId with a string gsId as Jackson reads them from a response, ignoring
 * unknown keys; the two values are set independently of each other.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecGoodsBean implements Serializable {

    private long specGoodsId;
    private String gsId;

    public long getSpecGoodsId() {
        return specGoodsId;
    }

    public void setSpecGoodsId(long specGoodsId) {
        this.specGoodsId = specGoodsId;
    }

    public String getGsId() {
        return gsId;
    }

    public void setGsId(String gsId) {
        this.gsId = gsId;
    }
}
