/*
 * Gathers what an after-sale form needs about one order line: the goods image, name and quantity,
 * the order amount and freight, the delivery address, phone and consignee, and a list of integer
 * type codes. Jackson fills each field through its setter and ignores unknown keys. getCsTypes
 * returns the stored list itself and setCsTypes stores the given list, so a caller's changes to it
 * show up in this object.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Goods and receiver of an order line for an after-sale application.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCyApplyGoods implements Serializable {
    private String goodsImage;
    private String goodsName;
    private int goodsNum;
    /**
     * Money values are doubles. orderAmount and freight are separate fields, and nothing here adds
     * them together.
     */
    private double orderAmount;
    private double freight;
    private String receivingAddress;
    private String addresseePhn;
    private String consignee;
    /**
     * Null when the key is absent and empty when the server sends an empty array, so callers must
     * check both before offering a choice.
     */
    private List<Integer> csTypes;//可申请的售后类型

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getAddresseePhn() {
        return addresseePhn;
    }

    public void setAddresseePhn(String addresseePhn) {
        this.addresseePhn = addresseePhn;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public List<Integer> getCsTypes() {
        return csTypes;
    }

    public void setCsTypes(List<Integer> csTypes) {
        this.csTypes = csTypes;
    }
}
