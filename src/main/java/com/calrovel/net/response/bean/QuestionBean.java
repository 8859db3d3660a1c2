/*
 * Jackson-filled reply with its text, an avatar and a creation time. Unknown keys are skipped.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One reply to a goods question; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionBean implements Serializable {
    /**
     * The reply text lives in a field named context, so the JSON key must be context as well.
     */
    private String context;
    /**
     * null when absent, so an image loader needs a fallback for that case.
     */
    private String userImg;
    private long createTime;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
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
}
