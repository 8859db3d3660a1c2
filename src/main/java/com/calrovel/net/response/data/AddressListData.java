/*
 * Holds the user's shipping addresses as the single shoppingAddressList property that Jackson
 * fills from a response body. Unknown keys are skipped, and the list stays null rather than empty
 * when the key is absent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.AddressListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户收货地址列表 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressListData implements Serializable{
    
    private List<AddressListBean> shoppingAddressList;

    public List<AddressListBean> getShoppingAddressList() {
        return shoppingAddressList;
    }

    public void setShoppingAddressList(List<AddressListBean> shoppingAddressList) {
        this.shoppingAddressList = shoppingAddressList;
    }

}
