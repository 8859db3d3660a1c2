/*
 * Maps one goods evaluation from JSON. It holds the content text, an anonymity code, a creation
 * time, the reviewer's id, name and image, an image string, comment and thumbs-up counts, and a
 * score. Every field is plain and Jackson sets it through its setter, ignoring unknown keys.
 * Strings default to null and numbers to 0 when their keys are absent.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsEvaluateBean implements Serializable {
    private String gevalContent;
    /**
     * gevalIsanonymous is an int code, not a boolean. Its JSON key is "gevalIsanonymous", spelled
     * as the accessors give it.
     */
    private int gevalIsanonymous;
    private long createTime;
    private String gevalFrommemberid;
    private String gevalFrommembername;
    /**
     * gevalFrommemberimg holds the reviewer's image as a plain String, unchecked.
     */
    private String gevalFrommemberimg;
    /**
     * gevalImage is held as a single String, and nothing here parses it.
     */
    private String gevalImage;
    /**
     * comment and thumbUpNumber are counts that default to 0 when absent, so a missing count reads
     * the same as zero.
     */
    private int comment;
    private int thumbUpNumber;
    /**
     * gevalScores is stored as whatever int the response carries, with no range enforced.
     */
    private int gevalScores;

    public String getGevalContent() {
        return gevalContent;
    }

    public void setGevalContent(String gevalContent) {
        this.gevalContent = gevalContent;
    }

    public int getGevalIsanonymous() {
        return gevalIsanonymous;
    }

    public void setGevalIsanonymous(int gevalIsanonymous) {
        this.gevalIsanonymous = gevalIsanonymous;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGevalFrommemberid() {
        return gevalFrommemberid;
    }

    public void setGevalFrommemberid(String gevalFrommemberid) {
        this.gevalFrommemberid = gevalFrommemberid;
    }

    public String getGevalFrommembername() {
        return gevalFrommembername;
    }

    public void setGevalFrommembername(String gevalFrommembername) {
        this.gevalFrommembername = gevalFrommembername;
    }

    public String getGevalFrommemberimg() {
        return gevalFrommemberimg;
    }

    public void setGevalFrommemberimg(String gevalFrommemberimg) {
        this.gevalFrommemberimg = gevalFrommemberimg;
    }

    public String getGevalImage() {
        return gevalImage;
    }

    public void setGevalImage(String gevalImage) {
        this.gevalImage = gevalImage;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getThumbUpNumber() {
        return thumbUpNumber;
    }

    public void setThumbUpNumber(int thumbUpNumber) {
        this.thumbUpNumber = thumbUpNumber;
    }

    public int getGevalScores() {
        return gevalScores;
    }

    public void setGevalScores(int gevalScores) {
        this.gevalScores = gevalScores;
    }
}
