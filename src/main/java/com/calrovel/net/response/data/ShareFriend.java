/*
 * Holds one shared-member record bound from JSON: name, icon, ids, commission and consumption
 * totals, share time and a count. Jackson fills it field by field through the setters and ignores
 * keys it does not know. It does not implement Serializable, so Java object serialization of an
 * instance throws NotSerializableException.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareFriend {
    private String memberName;
    /**
     * The commission and total fields default to 0.0 when their keys are missing, and none is
     * derived from another, so totalCommission is whatever the server sent, not a sum of the
     * available, withdraw and freeze values.
     */
    private double availableCommission;
    private double withdrawCommission;
    private double freezeCommission;
    private double totalCommission;
    private double totalConsumptionAmount;
    /**
     * totalOrder and totalSubordinate are doubles, so a JSON integer such as 3 binds as 3.0.
     */
    private double totalOrder;
    private double totalSubordinate;
    private int shareGenderId;
    private String shareGenderName;
    /**
     * shareTime and shareTimeStr are set independently; nothing here formats one into the other,
     * so they can disagree if the server sends mismatched values.
     */
    private long shareTime;
    private String shareTimeStr;
    /**
     * Typed as Object, so Jackson stores whatever JSON value arrives: 12 becomes an Integer, "12"
     * a String, an object a Map, and null stays null; check the runtime type before casting.
     */
    private Object provinceId;
    private Object cityId;
    private String userIcon;
    /**
     * memberInfoId is an int and memberId a String; they are separate keys and neither is
     * converted into the other.
     */
    private int memberInfoId;
    private String memberId;
    /**
     * Defaults to 0 when the key is absent.
     */
    private int count;


    public String getShareTimeStr() {
        return shareTimeStr;
    }

    public void setShareTimeStr(String shareTimeStr) {
        this.shareTimeStr = shareTimeStr;
    }

    public int getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(int memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public double getAvailableCommission() {
        return availableCommission;
    }

    public void setAvailableCommission(double availableCommission) {
        this.availableCommission = availableCommission;
    }

    public double getWithdrawCommission() {
        return withdrawCommission;
    }

    public void setWithdrawCommission(double withdrawCommission) {
        this.withdrawCommission = withdrawCommission;
    }

    public double getFreezeCommission() {
        return freezeCommission;
    }

    public void setFreezeCommission(double freezeCommission) {
        this.freezeCommission = freezeCommission;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public double getTotalConsumptionAmount() {
        return totalConsumptionAmount;
    }

    public void setTotalConsumptionAmount(double totalConsumptionAmount) {
        this.totalConsumptionAmount = totalConsumptionAmount;
    }

    public double getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

    public double getTotalSubordinate() {
        return totalSubordinate;
    }

    public void setTotalSubordinate(double totalSubordinate) {
        this.totalSubordinate = totalSubordinate;
    }

    public int getShareGenderId() {
        return shareGenderId;
    }

    public void setShareGenderId(int shareGenderId) {
        this.shareGenderId = shareGenderId;
    }

    public String getShareGenderName() {
        return shareGenderName;
    }

    public void setShareGenderName(String shareGenderName) {
        this.shareGenderName = shareGenderName;
    }

    public long getShareTime() {
        return shareTime;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
