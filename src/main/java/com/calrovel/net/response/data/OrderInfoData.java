/*
 * Carries the payment parameters for one order as plain strings: orderInfo, plus appid, partnerid,
 * prepayid, packageValue, noncestr, timestamp and sign. Jackson fills them from JSON keys of the
 * same name and ignores the rest, so for a given reply some fields may stay null. Every value,
 * including timestamp, is a String and is stored as sent without parsing.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Payment parameters: orderInfo for Alipay, the other fields for WeChat Pay.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderInfoData implements Serializable {
    private String orderInfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Bound to the JSON key packageValue, because the getter and setter names define the property.
     */
    private String packageValue;
    private String noncestr;
    /**
     * A String, not a number, so it keeps exactly the format the server sent.
     */
    private String timestamp;
    private String sign;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
