/*
 * Represents one goods question: its askReplyId, the goods id, name and image, the question text,
 * an answer count, a timestamp and a list of QuestionBean replies. Jackson fills the fields and
 * builds the list, ignoring unknown keys. count is a separate field, and nothing here ties it to
 * the size of askReply.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.QuestionBean;

import java.io.Serializable;
import java.util.List;

/**
 * One goods question with its replies; createTime is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionData implements Serializable {
    /**
     * A long id; it is 0 when the key is missing, the same as a 0 the server sent.
     */
    private long askReplyId;
    private long goodsId;
    private String goodsName;
    private String goodsImg;
    private String context;
    private int count;//回答数
    private long createTime;
    /**
     * Null when the key is absent. getAskReply returns the stored list itself, so a caller's edits
     * change this object.
     */
    private List<QuestionBean> askReply;

    public long getAskReplyId() {
        return askReplyId;
    }

    public void setAskReplyId(long askReplyId) {
        this.askReplyId = askReplyId;
    }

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

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<QuestionBean> getAskReply() {
        return askReply;
    }

    public void setAskReply(List<QuestionBean> askReply) {
        this.askReply = askReply;
    }
}
