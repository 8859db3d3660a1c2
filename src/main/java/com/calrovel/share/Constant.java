/*
 * Keeps shared string constants in one place so senders and readers compare the same literal text.
 */
package com.calrovel.share;

/***
 * 用于配置的一些的常量保存到Constant中
 */
public class Constant {

    public final static String GOODSDETAIL_ACTIVITY = "GoodsDetailActivity";//商品详情界面

    public final static String HOME = "home";
    public final static String SHOPPING = "Shopping";
}
