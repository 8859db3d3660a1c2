/*
 * Wraps a cart response's list of cart goods together with two selection fields. The select flag
 * starts as true and the selected count starts at 0.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.CartGoodsEntity;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CartListBean implements Serializable {
    private List<CartGoodsEntity> shoppingCartList;
    /**
     * Jackson takes this property's name, "select", from isSelect() and setSelect(). A JSON key
     * "select" sets it, and when that key is absent the flag stays true.
     */
    private boolean isSelect = true;
    private int selectNum;

    public List<CartGoodsEntity> getShoppingCartList() {
        return shoppingCartList;
    }

    public void setShoppingCartList(List<CartGoodsEntity> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
