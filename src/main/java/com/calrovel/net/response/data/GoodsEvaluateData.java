/*
 * Holds one response payload that pairs a list of GoodsEvaluateBean entries with an int evaluate
 * value; Jackson fills it through the setters and skips keys the class does not declare.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.GoodsEvaluateBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsEvaluateData implements Serializable {

    private List<GoodsEvaluateBean> goodsEvaluate;
    /**
     * An absent evaluate key leaves 0, and nothing here ties this number to the size of the list.
     */
    private int evaluate;

    public List<GoodsEvaluateBean> getGoodsEvaluate() {
        return goodsEvaluate;
    }

    public void setGoodsEvaluate(List<GoodsEvaluateBean> goodsEvaluate) {
        this.goodsEvaluate = goodsEvaluate;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }
}
