/*
 * Jackson-filled record of a free-to-receive item. It ties the goods to its spec (specId and
 * specName), its category (gcId), its receiving rule (ruleId and ruleInfo) and a subId. Unknown
 * keys are ignored, and absent numbers read as 0 and strings as null.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One goods item that can be received for free.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FreeGoodsBean implements Serializable {
    private long goodsId;
    private String goodsName;
    private String smallImg;
    private double price;
    private long ruleId;
    private String ruleInfo;//领取规则
    private long specId;
    private String specName;
    private long gcId;
    /**
     * An int flag, not a boolean, so it reads 0 when the key is missing. Compare it against
     * explicit values rather than treating any nonzero value as true.
     */
    private int isApply;
    /**
     * Carried exactly as received; nothing in this class interprets it, and it defaults to 0 when
     * absent.
     */
    private long subId;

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

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(String ruleInfo) {
        this.ruleInfo = ruleInfo;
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

    public long getGcId() {
        return gcId;
    }

    public void setGcId(long gcId) {
        this.gcId = gcId;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }
}
