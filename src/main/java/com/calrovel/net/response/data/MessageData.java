/*
 * Holds one message summary from a response: id, type code, creation value, description text and a
 * count, each set by Jackson through its setter.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageData implements Serializable {
    private long messageId;//消息编号
    private int msgType;//消息类型（目前有客服，物流，资金，财务）
    /**
     * Stored as a plain long with no conversion to a date object here; 0 if the key is missing.
     */
    private long createDate;
    private String msgDescribe;//消息描述
    /**
     * An absent key leaves 0; nothing here bounds the count.
     */
    private int msgNum;

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public String getMsgDescribe() {
        return msgDescribe;
    }

    public void setMsgDescribe(String msgDescribe) {
        this.msgDescribe = msgDescribe;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
