/*
 * Binds the goodsComments key to a list of CommentBean for a goods review listing. Unknown keys
 * are dropped, and an absent key leaves the list null.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.CommentBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评加列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentData implements Serializable{


    private List<CommentBean> goodsComments;

    public List<CommentBean> getGoodsComments() {
        return goodsComments;
    }

    public void setGoodsComments(List<CommentBean> goodsComments) {
        this.goodsComments = goodsComments;
    }
}
