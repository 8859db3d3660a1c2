/*
 * Pairs a name string with the twoGoodsClass list of ClazzHasGoodsListBean. It is the only type
 * here whose item class comes from the entity package rather than bean. Jackson fills both values
 * through their setters and ignores unknown keys, and either stays null when absent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.ClazzHasGoodsListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 分类页推荐商品列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifyRecommendData implements Serializable {
    private List<ClazzHasGoodsListBean>  twoGoodsClass;
    private   String name;

    public List<ClazzHasGoodsListBean> getTwoGoodsClass() {
        return twoGoodsClass;
    }

    public void setTwoGoodsClass(List<ClazzHasGoodsListBean> twoGoodsClass) {
        this.twoGoodsClass = twoGoodsClass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
