/*
 * Holds one after-sale record read from a JSON response. It carries identifiers, the goods' image,
 * name and count, two integer code fields, audit text and a creation time. Jackson fills it
 * through the setters and skips any JSON key that has no matching property. The object can also
 * pass through Java serialization. Nothing here validates or converts a value.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * When a key is absent, its field keeps the default: null for strings and 0 for the int and long
 * fields. A goodsNum of 0 therefore cannot be told apart from a missing goodsNum.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AfterSaleOrderBean implements Serializable {

    private String csApplyId;
    private String csNumber;
    private String goodsImage;
    private String goodsName;
    private int goodsNum;
    /**
     * tpState and csType are bare int codes; no mapping from code to meaning lives in this class.
     */
    private int tpState;
    private int csType;
    private String auditContent;
    /**
     * createDate is kept as a raw long, exactly as it arrives, with no conversion to a date type.
     */
    private long createDate;

    public String getCsNumber() {
        return csNumber;
    }

    public void setCsNumber(String csNumber) {
        this.csNumber = csNumber;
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

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getTpState() {
        return tpState;
    }

    public void setTpState(int tpState) {
        this.tpState = tpState;
    }

    public String getCsApplyId() {
        return csApplyId;
    }

    public void setCsApplyId(String csApplyId) {
        this.csApplyId = csApplyId;
    }

    public int getCsType() {
        return csType;
    }

    public void setCsType(int csType) {
        this.csType = csType;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
