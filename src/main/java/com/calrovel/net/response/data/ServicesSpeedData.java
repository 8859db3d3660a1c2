/*
 * Maps one application record from a JSON response into flat fields plus a list of progress
 * entries. Jackson creates the object with the default constructor, then calls the setter for each
 * key it finds; keys with no matching setter are dropped rather than raising an error. Nothing is
 * computed here: every getter hands back exactly what its setter stored.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.ServicesSpeedBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicesSpeedData implements Serializable {

    private String csApplyId;
    private String remarks;
    /**
     * csType, tpState and deleteStatus are primitive ints, so a missing key leaves them at 0,
     * which looks the same as an explicit 0 sent by the server.
     */
    private int csType;
    /**
     * Held as a double, so an amount such as 0.1 is stored as the nearest binary fraction rather
     * than exactly.
     */
    private double refundAmount;
    private String reviewMessage;
    private int tpState;
    private int deleteStatus;
    /**
     * Read as a plain long straight from JSON; no unit conversion or formatting happens here.
     */
    private long createDate;
    private String csNumber;
    private String userId;
    private String payType;
    private String auditContent;
    /**
     * The getter returns this same list reference, so changes made through it are seen by every
     * holder of this object; null when the key is absent.
     */
    private List<ServicesSpeedBean> csApplyProgressList;
    private String causeDifference;

    public String getCsApplyId() {
        return csApplyId;
    }

    public void setCsApplyId(String csApplyId) {
        this.csApplyId = csApplyId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getCsType() {
        return csType;
    }

    public void setCsType(int csType) {
        this.csType = csType;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getReviewMessage() {
        return reviewMessage;
    }

    public void setReviewMessage(String reviewMessage) {
        this.reviewMessage = reviewMessage;
    }

    public int getTpState() {
        return tpState;
    }

    public void setTpState(int tpState) {
        this.tpState = tpState;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCsNumber() {
        return csNumber;
    }

    public void setCsNumber(String csNumber) {
        this.csNumber = csNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public List<ServicesSpeedBean> getCsApplyProgressList() {
        return csApplyProgressList;
    }

    public void setCsApplyProgressList(List<ServicesSpeedBean> csApplyProgressList) {
        this.csApplyProgressList = csApplyProgressList;
    }

    public String getCauseDifference() {
        return causeDifference;
    }

    public void setCauseDifference(String causeDifference) {
        this.causeDifference = causeDifference;
    }
}
