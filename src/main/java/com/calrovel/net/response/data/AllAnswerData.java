/*
 * Carries one answer as Jackson fills it from JSON: the author's name and image, a timestamp and
 * the answer text. Unknown keys are ignored. A missing createTime stays 0 and missing strings stay
 * null, so display code must handle both.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One answer to a question; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AllAnswerData implements Serializable {
    private String userName;
    private String userImg;
    private long createTime;
    /**
     * Holds the answer body, read from the JSON key context to match the getter and setter names.
     */
    private String context;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
