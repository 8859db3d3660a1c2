/*
 * Carries one int count, cartNum, from a response. Because the field is a primitive, a missing key
 * leaves 0 rather than null.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 用户购物车商品总数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartGoodsNumData implements Serializable {

    private int cartNum;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }
}
