/*
 * Declares the pair of interfaces that link the order-details screen to its presenter. The
 * presenter starts each request and returns its Subscription, and the view receives the outcome
 * through the matching callback.
 */
package com.calrovel.dedamall.ui.activity.orderdetails;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.LogisticsData;
import com.calrovel.net.response.data.OrdersDetailData;

import rx.Subscription;

/**
 * 类注解功能描述：订单详情
 */
public interface OrderDetailsContract {
    /**
     * 订单详情接口
     */
    interface View extends BaseView {
        //订单状态更新接口回调
        void upOrderStatusCallBack(int tag);
        //订单详情接口回调
        void mallGetOrderInfoCallBack(OrdersDetailData data);

        /**
         * Receives the logistics result requested through logisticsFromService for an order id.
         */
        void logisticsCallBack(LogisticsData data);

    }
    /**
     * P订单详情接口
     */

    interface Presenter extends BasePresenter<OrderDetailsContract.View> {

        //更新订单状态
        Subscription upOrderStatusToService(String id, int orderStatus);

        //订单详情
        Subscription mallGetOrderInfoToService(String id);

        //物流信息
        Subscription logisticsFromService (String id);

    }
}
