/*
 * Carries four order counts, one per order state, from a single response. Each is a primitive int,
 * so a key the server leaves out reads back as 0, indistinguishable from a real zero. Unknown keys
 * are skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 获取用户订单数量的类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountsData implements Serializable
{

    /**
     * 未评价
     */
    private int notEvaluate;

    /**
     * 待发货
     */
    private int notDeliverGoods;

    /**
     * 待签收
     */
    private int notSignFor;
    /**
     * 待付款
     */
    private int notPaymentNum;

    public int getNotEvaluate()
    {
        return notEvaluate;
    }

    public void setNotEvaluate(int notEvaluate)
    {
        this.notEvaluate = notEvaluate;
    }

    public int getNotDeliverGoods()
    {
        return notDeliverGoods;
    }

    public void setNotDeliverGoods(int notDeliverGoods)
    {
        this.notDeliverGoods = notDeliverGoods;
    }

    public int getNotSignFor()
    {
        return notSignFor;
    }

    public void setNotSignFor(int notSignFor)
    {
        this.notSignFor = notSignFor;
    }

    /**
     * Unlike the other three counts, this one's name ends in Num. Its JSON key, notPaymentNum, is
     * taken from this getter and its setter.
     */
    public int getNotPaymentNum()
    {
        return notPaymentNum;
    }

    public void setNotPaymentNum(int notPaymentNum)
    {
        this.notPaymentNum = notPaymentNum;
    }

}
