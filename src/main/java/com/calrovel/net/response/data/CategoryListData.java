/*
 * Binds the goodsClassList key to a list of CategoryListBean, so one response hands over the whole
 * category list. Unknown keys are skipped, and a missing key leaves the list null.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.CategoryListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城分类列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryListData implements Serializable {

    private List<CategoryListBean> goodsClassList;

    public List<CategoryListBean> getGoodsClassList() {
        return goodsClassList;
    }

    public void setGoodsClassList(List<CategoryListBean> goodsClassList) {
        this.goodsClassList = goodsClassList;
    }
}
