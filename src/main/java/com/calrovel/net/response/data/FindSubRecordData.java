/*
 * Holds one application record with an id, a timestamp, an image, a goods name and an auditState
 * code, filled by Jackson through the setters. Unknown keys are ignored. An absent numeric key
 * reads as 0, which cannot be told apart from a 0 the server sent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One free-trial application; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindSubRecordData implements Serializable {
    private long id;
    private long createTime;
    private String smallImg;
    private String goodsName;
    /**
     * Kept as the raw int sent; no mapping of its values is done here.
     */
    private int auditState;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }
}
