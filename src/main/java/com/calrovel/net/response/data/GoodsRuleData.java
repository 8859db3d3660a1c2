/*
 * Wraps the goodsRules list of GoodsRuleBean entries from a response; Jackson fills it through the
 * setter and ignores any other keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.GoodsRuleBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsRuleData implements Serializable {

    /**
     * Null when the response omits goodsRules.
     */
    private List<GoodsRuleBean> goodsRules;

    public List<GoodsRuleBean> getGoodsRules() {
        return goodsRules;
    }

    public void setGoodsRules(List<GoodsRuleBean> goodsRules) {
        this.goodsRules = goodsRules;
    }
}
