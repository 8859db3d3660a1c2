/*
 * Presenter for the signed-orders screen that forwards two server calls, fetching a page of orders
 * and updating an order's status, through the injected Api and reports each result to the attached
 * view. The view must be attached before a request's callback arrives, because every callback
 * calls mView directly. The Api field is filled by the members injector after the constructor
 * runs.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.sign;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.OrdersDataNew;

import javax.inject.Inject;

import rx.Subscription;

public class OrderSignPresent implements OrderSignContract.Presenter {

    /**
     * Set by OrderSignPresent_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    Api api;

    private Context mContext;
    private OrderSignContract.View mView;

    @Inject
    public OrderSignPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(OrderSignContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getOrdersFromService(int orderType,int flag,int page,int row) {
        return api.getOrdersNew(orderType,flag,page,row, new HttpOnNextListener2<OrdersDataNew>() {
            @Override
            public void onNext(OrdersDataNew ordersNew) {
                mView.getOrdersCallBack(ordersNew);
            }

            @Override
            public void onError(Throwable errorResponse) {
                mView.getOrdersCallBack(null);
            }

            @Override
            public void onFail(BaseResponse errorResponse) {
                mView.getOrdersCallBack(null);
            }
        });
    }

    @Override
    public Subscription upOrderStatusToService(String orderNumberSn,int payPart,int status) {
        return api.upOrderStatusNew(orderNumberSn,payPart, new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                mView.upOrderStatusCallBack(status);
            }
        });
    }
}
