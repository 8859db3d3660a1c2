/*
 * Jackson-filled post record whose replies are a list of the same type. A post and its replies
 * therefore share one shape, and Jackson parses the nesting recursively.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * One crowdfunding topic post with its replies; time is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SshtBean implements Serializable {
    /**
     * id identifies the post and goodsId the goods it belongs to; both are 0 if absent.
     */
    private long id;
    private long goodsId;
    private String userIcon;
    private String nickName;
    private long time;
    private String content;
    /**
     * Each reply is itself an SshtBean and can carry its own htReply. The list is null when the
     * key is absent, and a null or empty list means there are no replies.
     */
    private List<SshtBean> htReply;//回复

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SshtBean> getHtReply() {
        return htReply;
    }

    public void setHtReply(List<SshtBean> htReply) {
        this.htReply = htReply;
    }
}
