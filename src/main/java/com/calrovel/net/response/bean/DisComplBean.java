/*
 * Combines two groups of values in one JSON-mapped object. The first is a discount entry: goods
 * and category ids, title, description, start and end times, a status string and a discount id.
 * The second is a complementary item: ids, spec, count, names and a boolean flag. Jackson fills
 * whichever keys the response carries and ignores the rest. If a response carries only one group,
 * the other group keeps its defaults of 0, null or false. No method links the two groups or checks
 * one against the other.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DisComplBean implements Serializable {

    /**
     * gcId and gcBigId are separate long ids, and each is 0 when its key is absent.
     */
    private long gcId;
    private long goodsId;
    private String discountsTitle;
    private String discountsDescribe;
    /**
     * startTime and endTime pass through as raw longs; nothing checks that the start comes before
     * the end.
     */
    private long startTime;
    private long endTime;
    /**
     * discountsStatus is a String, so the JSON value is stored as text and any test against it
     * must be a string comparison.
     */
    private String discountsStatus;
    private long actDiscountsId;
    private long gcBigId;

    private long complId;
    private long complGoodsId;
    private long complSpecId;
    /**
     * complNumber is an int count that defaults to 0 when the key is absent.
     */
    private int complNumber;
    private String complName;
    private String complSpecName;
    /**
     * isCompl starts false. Jackson binds it through isCompl() and setCompl() under the name
     * "compl", so a JSON key "isCompl" would be ignored.
     */
    private boolean isCompl = false;

    public long getGcId() {
        return gcId;
    }

    public void setGcId(long gcId) {
        this.gcId = gcId;
    }

    public long getGcBigId() {
        return gcBigId;
    }

    public void setGcBigId(long gcBigId) {
        this.gcBigId = gcBigId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getDiscountsTitle() {
        return discountsTitle;
    }

    public void setDiscountsTitle(String discountsTitle) {
        this.discountsTitle = discountsTitle;
    }

    public String getDiscountsDescribe() {
        return discountsDescribe;
    }

    public void setDiscountsDescribe(String discountsDescribe) {
        this.discountsDescribe = discountsDescribe;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getDiscountsStatus() {
        return discountsStatus;
    }

    public void setDiscountsStatus(String discountsStatus) {
        this.discountsStatus = discountsStatus;
    }

    public long getActDiscountsId() {
        return actDiscountsId;
    }

    public void setActDiscountsId(long actDiscountsId) {
        this.actDiscountsId = actDiscountsId;
    }

    public long getComplId() {
        return complId;
    }

    public void setComplId(long complId) {
        this.complId = complId;
    }

    public long getComplGoodsId() {
        return complGoodsId;
    }

    public void setComplGoodsId(long complGoodsId) {
        this.complGoodsId = complGoodsId;
    }

    public long getComplSpecId() {
        return complSpecId;
    }

    public void setComplSpecId(long complSpecId) {
        this.complSpecId = complSpecId;
    }

    public String getComplSpecName() {
        return complSpecName;
    }

    public void setComplSpecName(String complSpecName) {
        this.complSpecName = complSpecName;
    }

    public boolean isCompl() {
        return isCompl;
    }

    public void setCompl(boolean compl) {
        isCompl = compl;
    }

    public String getComplName() {
        return complName;
    }

    public void setComplName(String complName) {
        this.complName = complName;
    }

    public int getComplNumber() {
        return complNumber;
    }

    public void setComplNumber(int complNumber) {
        this.complNumber = complNumber;
    }
}
