/*
 * Carries one application record from a JSON response. It holds user and goods identifiers, the
 * purchase source and time, model and production numbers, a spec id and name, an audit state code,
 * and creation and update times. Jackson maps each key to the setter with the matching name and
 * drops unknown keys. The bean has no logic beyond getting and setting.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Ignoring unknown keys lets the response gain fields without breaking parsing. An absent key
 * leaves numbers at 0 and strings null, so a goodsId or specId of 0 may be a real zero or a
 * missing value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyRecordBean implements Serializable {
    private String userId;
    private long goodsId;
    private String buySource;
    /**
     * buyTime, createTime and updateTime are raw longs passed through unchanged; nothing here
     * formats them or checks their order.
     */
    private long buyTime;
    private String modelNumber;
    private String productionNumber;
    private String applyForOdd;
    private long specId;
    private long createTime;
    private String specName;
    /**
     * auditState is a bare int code that defaults to 0 when absent; any meaning of its values lies
     * outside this class.
     */
    private int auditState;
    private long updateTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getBuySource() {
        return buySource;
    }

    public void setBuySource(String buySource) {
        this.buySource = buySource;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getProductionNumber() {
        return productionNumber;
    }

    public void setProductionNumber(String productionNumber) {
        this.productionNumber = productionNumber;
    }

    public String getApplyForOdd() {
        return applyForOdd;
    }

    public void setApplyForOdd(String applyForOdd) {
        this.applyForOdd = applyForOdd;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
