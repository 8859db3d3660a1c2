/*
 * Represents one promotion message: an id, a title, a short description, the full content, a
 * timestamp and an int linkSite. Jackson maps each JSON key to the setter of the same name and
 * drops keys it does not know. Absent numbers default to 0 and absent strings to null.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One promotion message; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindDisCountData implements Serializable {
    /**
     * The id is a long, so ids beyond the int range still fit.
     */
    private long msgId;
    private String msgTitle;
    private String msgDescribe;
    private String msgContent;
    private long createTime;
    private int linkSite;//跳转位置

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgDescribe() {
        return msgDescribe;
    }

    public void setMsgDescribe(String msgDescribe) {
        this.msgDescribe = msgDescribe;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLinkSite() {
        return linkSite;
    }

    public void setLinkSite(int linkSite) {
        this.linkSite = linkSite;
    }
}
