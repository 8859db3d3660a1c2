/*
 * Carries two separate lists of FreeGoodsBean from one response, under the freeGoodsVos and haopei
 * keys. The same item type serves both lists. Either list is null if its key is absent, and
 * unknown keys are skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.FreeGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动商品列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FreeGoodsData implements Serializable{
    private List<FreeGoodsBean> freeGoodsVos;
    private List<FreeGoodsBean> haopei;

    public List<FreeGoodsBean> getFreeGoodsVos() {
        return freeGoodsVos;
    }

    public void setFreeGoodsVos(List<FreeGoodsBean> freeGoodsVos) {
        this.freeGoodsVos = freeGoodsVos;
    }

    public List<FreeGoodsBean> getHaopei() {
        return haopei;
    }

    public void setHaopei(List<FreeGoodsBean> haopei) {
        this.haopei = haopei;
    }
}
