/*
 * Runs the order-details network calls through the injected Api and hands each result to the
 * attached view. attachView must come before any request whose response is awaited, since each
 * listener reads mView when onNext runs; detachView sets it back to null. Each request returns the
 * Api's Subscription, so the caller can unsubscribe.
 */
package com.calrovel.dedamall.ui.activity.orderdetails;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.LogisticsData;
import com.calrovel.net.response.data.OrdersDetailData;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 类注解功能描述：订单详情
 */
public class OrderDetailsPresent implements OrderDetailsContract.Presenter {

    /**
     * Package-private so the members injector can assign it after construction; it is still null
     * while the constructor runs.
     */
    @Inject
    Api api;

    private OrderDetailsContract.View mView;
    private Context mContext;

    @Inject
    public OrderDetailsPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(OrderDetailsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription upOrderStatusToService(String orderId, int status) {
        return api.upOrderStatusNew(orderId, status, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The response object is ignored and the requested status is echoed back, so
                // upOrderStatusToService("A1", 3) reports 3 to the view on success.
                mView.upOrderStatusCallBack(status);
            }
        });
    }


    @Override
    public Subscription mallGetOrderInfoToService(String id) {
        return api.mallGetOrderInfo(id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                OrdersDetailData returnData = (OrdersDetailData) o;
                mView.mallGetOrderInfoCallBack(returnData);
            }
        });
    }

    @Override
    public Subscription logisticsFromService(String id) {
        return api.logistics(id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                LogisticsData returnData = (LogisticsData) o;
                mView.logisticsCallBack(returnData);
            }
        });
    }
}
