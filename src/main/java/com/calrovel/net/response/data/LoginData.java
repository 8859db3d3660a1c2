/*
 * Holds the user profile returned at login: id, nickname, mobile, icon, an int sex code, a
 * unionid, an updatePwState flag and a balance. Jackson fills the fields through the setters and
 * ignores unknown keys. The id is a String, so ids are compared with equals and never parsed here.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The logged-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginData implements Serializable {
    private String userId;
    private String nickName;
    private String userMobile;
    private String userIcon;
    /**
     * An int code kept as sent; it is 0 when the key is absent.
     */
    private int sex;
    private String unionid;
    private int updatePwState;
    /**
     * A double read straight from the JSON number; it is 0.0 when the key is absent.
     */
    private double balance;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getUpdatePwState() {
        return updatePwState;
    }

    public void setUpdatePwState(int updatePwState) {
        this.updatePwState = updatePwState;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
