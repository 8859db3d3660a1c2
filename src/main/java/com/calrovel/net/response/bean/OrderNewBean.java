/*
 * Jackson-filled order record combining status codes, money amounts, timestamps, pre-order deposit
 * and balance data, a nested address, an invoice and the list of goods lines. The nested objects
 * use AddressListBean and the inner OrderInvoiceBean, both Serializable, so the order can pass
 * through Java serialization as one object graph. Unknown keys are skipped at every shown level,
 * and absent keys leave numbers at 0 and objects or lists null.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One order with its goods; times are epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderNewBean implements Serializable {
    /**
     * orderId and orderSn are distinct values, and both are strings rather than the longs used for
     * most ids elsewhere.
     */
    private String orderId;
    private String orderSn;//订单编号
    /**
     * Four separate int state fields arrive from the server. This class does not combine them, so
     * each is read on its own, and 0 can also mean the key was absent.
     */
    private int orderStatus;
    private int orderState;
    private int refundState;
    private int evaluateState;
    /**
     * A value of 0 in these time fields means the key was absent, not a real moment.
     */
    private long createTime;
    private long cancelOrderTime;
    private long predictTime;//预计发货时间
    /**
     * The money fields are doubles, so summing them carries floating-point rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004. Round when combining them.
     */
    private double goodsAmount;
    private double freight;//运费
    private double discount;
    private double orderAmount;
    /**
     * Only 1 and 2 are described; 0 is what a missing key gives.
     */
    private int isReserve;//1预定流程订单,2预定流程订单已付尾款
    private int oneIsPay;//是否支付定金(0未 1支付)
    /**
     * A pre-order splits its amount, for example deposit 100.0 and balance 400.0. oneIsPay shows
     * whether the first part is paid, and isReserve 2 shows that the second is.
     */
    private double reserveOneAmount;//定金
    private double reserveTwoAmount;//尾款
    /**
     * These two times bound a window whose length is end minus start; for example, 86,400,000 ms
     * is one day.
     */
    private long twoPayStartTime;
    private long twoPayEndTime;
    /**
     * Using newTime avoids relying on the device clock for remaining time. For example,
     * twoPayEndTime 5,000,000 minus newTime 3,200,000 leaves 1,800,000 ms, which is 30 minutes.
     */
    private long newTime;//服务器当前时间
    /**
     * Jackson takes the property name from getAddres and setAddres, so this field binds to the
     * JSON key addres.
     */
    private AddressListBean addres;
    /**
     * null when the key is absent, so check it before reading its fields.
     */
    private OrderInvoiceBean orderInvoice;//发票
    /**
     * null, not empty, when the key is absent.
     */
    private List<OrderDetailsNewEntity> orderGoods;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public void setEvaluateState(int evaluateState) {
        this.evaluateState = evaluateState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCancelOrderTime() {
        return cancelOrderTime;
    }

    public void setCancelOrderTime(long cancelOrderTime) {
        this.cancelOrderTime = cancelOrderTime;
    }

    public long getPredictTime() {
        return predictTime;
    }

    public void setPredictTime(long predictTime) {
        this.predictTime = predictTime;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public int getOneIsPay() {
        return oneIsPay;
    }

    public void setOneIsPay(int oneIsPay) {
        this.oneIsPay = oneIsPay;
    }

    public double getReserveOneAmount() {
        return reserveOneAmount;
    }

    public void setReserveOneAmount(double reserveOneAmount) {
        this.reserveOneAmount = reserveOneAmount;
    }

    public double getReserveTwoAmount() {
        return reserveTwoAmount;
    }

    public void setReserveTwoAmount(double reserveTwoAmount) {
        this.reserveTwoAmount = reserveTwoAmount;
    }

    public long getTwoPayStartTime() {
        return twoPayStartTime;
    }

    public void setTwoPayStartTime(long twoPayStartTime) {
        this.twoPayStartTime = twoPayStartTime;
    }

    public long getTwoPayEndTime() {
        return twoPayEndTime;
    }

    public void setTwoPayEndTime(long twoPayEndTime) {
        this.twoPayEndTime = twoPayEndTime;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public AddressListBean getAddres() {
        return addres;
    }

    public void setAddres(AddressListBean addres) {
        this.addres = addres;
    }

    public OrderInvoiceBean getOrderInvoice() {
        return orderInvoice;
    }

    public void setOrderInvoice(OrderInvoiceBean orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    public List<OrderDetailsNewEntity> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderDetailsNewEntity> orderGoods) {
        this.orderGoods = orderGoods;
    }

    /**
     * Invoice of the order; an empty invCode means a personal invoice.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OrderInvoiceBean implements Serializable {
        /**
         * The class is static nested so Jackson can create it without an enclosing OrderNewBean
         * instance. Both fields stay null if their keys are missing.
         */
        private String invCode;
        private String invTitle;

        public String getInvCode() {
            return invCode;
        }

        public void setInvCode(String invCode) {
            this.invCode = invCode;
        }

        public String getInvTitle() {
            return invTitle;
        }

        public void setInvTitle(String invTitle) {
            this.invTitle = invTitle;
        }
    }
}
