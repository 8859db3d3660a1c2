/*
 * Describes one equity entry: an id and a separate couponsId, an image, a name, a drawRule text,
 * an isGet flag and an integral cost. Jackson sets the fields from keys of the same name and drops
 * unknown ones. The two ids are independent longs, and nothing here links them.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One equity that can be exchanged for points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegralEquitysData implements Serializable {
    private long id;
    private long couponsId;
    private String smallImg;
    private String name;
    private String drawRule;
    /**
     * An int flag stored as the server sends it; an absent key reads as 0.
     */
    private int isGet;
    /**
     * An int point count; it is 0 when the key is missing.
     */
    private int integral;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(long couponsId) {
        this.couponsId = couponsId;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDrawRule() {
        return drawRule;
    }

    public void setDrawRule(String drawRule) {
        this.drawRule = drawRule;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
