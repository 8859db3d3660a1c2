/*
 * Describes one goods item under review, keeping everything as strings: its id, name, unit price
 * and spec, plus the review's text, score and images. Jackson uses the no-arg constructor and the
 * setters. Code that builds a review can instead fill every field at once through the
 * eight-argument constructor. Unknown keys are skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 评加商品数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentGoodsData implements Serializable
{
    /**
     * 商品ID
     */
    private String goodsId;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 评价信息
     */
    private String gevalContent;

    /**
     * 商品价格(单价)
     */
    private String goodsPrice;

    /**
     * 评分分值
     */
    private String gevalScore;

    /**
     * 图片信息
     */
    private String gevalImage;

    /**
     * 商品规格
     */
    private String specInfo;
    /**
     * A second free-text string alongside gevalContent; nothing in this class links or checks the
     * two.
     */
    private String comment;

    /**
     * Jackson needs this constructor, because it creates the object empty and then calls the
     * setters. Removing it while the full constructor exists would make binding fail.
     */
    public CommentGoodsData ()
    {
    }

    /**
     * Arguments are positional and all String, so swapping two of them, say goodsPrice and
     * gevalScore, still compiles but stores each value in the other's field. Values are stored
     * exactly as given, nulls included.
     */
    public CommentGoodsData (String goodsId, String goodsName, String gevalContent, String goodsPrice, String gevalScore, String gevalImage,
            String specInfo, String comment)
    {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.gevalContent = gevalContent;
        this.goodsPrice = goodsPrice;
        this.gevalScore = gevalScore;
        this.gevalImage = gevalImage;
        this.specInfo = specInfo;
        this.comment = comment;
    }

    public String getGoodsId()
    {
        return goodsId;
    }

    public void setGoodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    public String getGoodsName()
    {
        return goodsName;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public String getGevalContent()
    {
        return gevalContent;
    }

    public void setGevalContent(String gevalContent)
    {
        this.gevalContent = gevalContent;
    }

    public String getGoodsPrice()
    {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice)
    {
        this.goodsPrice = goodsPrice;
    }

    public String getGevalScore()
    {
        return gevalScore;
    }

    public void setGevalScore(String gevalScore)
    {
        this.gevalScore = gevalScore;
    }

    public String getGevalImage()
    {
        return gevalImage;
    }

    public void setGevalImage(String gevalImage)
    {
        this.gevalImage = gevalImage;
    }

    public String getSpecInfo()
    {
        return specInfo;
    }

    public void setSpecInfo(String specInfo)
    {
        this.specInfo = specInfo;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

}
