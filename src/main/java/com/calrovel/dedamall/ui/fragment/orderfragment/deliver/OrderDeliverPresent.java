/*
 * Loads one page of orders for the deliver list and reports the result to the attached view. The
 * constructor receives the context and field injection fills api. attachView and detachView set
 * the view that results go to. getOrdersFromService passes the request to Api and returns its
 * Subscription. The listener turns the outcome into a single getOrdersCallBack call: the parsed
 * data on success, and null on either failure path.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.deliver;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.OrdersDataNew;

import javax.inject.Inject;

import rx.Subscription;

public class OrderDeliverPresent implements OrderDeliverContract.Presenter {

    @Inject
    Api api;

    @Inject
    public OrderDeliverPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    private OrderDeliverContract.View mView;

    private Context mContext;

    @Override
    public void attachView(OrderDeliverContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getOrdersFromService(int orderStatus, int orderType, int page, int row) {
        return api.getOrdersNew(orderStatus, orderType, page, row, new HttpOnNextListener2<OrdersDataNew>() {
            @Override
            public void onNext(OrdersDataNew o) {
                mView.getOrdersCallBack(o);
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors and server-reported failures (onFail) both become null, so the
                // view cannot tell them apart from each other.
                mView.getOrdersCallBack(null);
            }

            @Override
            public void onFail(BaseResponse e) {
                mView.getOrdersCallBack(null);
            }
        });
    }
}
