/*
 * Holds collected goods under the collectGoodsList key, bound item by item to CollectGoodsBean.
 * Unknown keys are skipped, and the list is null rather than empty when the key is missing.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.CollectGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取用户供应商商品收藏列表的类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectGoodsListData implements Serializable {

    private List<CollectGoodsBean> collectGoodsList;

    public List<CollectGoodsBean> getCollectGoodsList() {
        return collectGoodsList;
    }

    public void setCollectGoodsList(List<CollectGoodsBean> collectGoodsList) {
        this.collectGoodsList = collectGoodsList;
    }
}
