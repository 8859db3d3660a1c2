/*
 * Presenter that forwards order-list, status-update and delete requests to the Api and routes each
 * result to the attached view. attachView must run before any request, because every callback
 * reads mView at the moment it fires. Whichever view is attached at that time is the one notified.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.all;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.OrdersDataNew;

import javax.inject.Inject;

import rx.Subscription;

public class OrderAllPresent implements OrderAllContract.Presenter {
    @Inject
    Api api;
    private OrderAllContract.View mView;
    private Context mContext;

    @Inject
    public OrderAllPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(OrderAllContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getOrdersFromService(int move, int status, int page, int row) {
        // Errors and failed responses both report null. The view therefore sees a null result as
        // no data and does not get the failure details.
        return api.getOrdersNew(move, status, page, row, new HttpOnNextListener2<OrdersDataNew>() {
            @Override
            public void onNext(OrdersDataNew odn) {
                mView.getOrdersCallBack(odn);
            }
            @Override
            public void onError(Throwable e) {
                mView.getOrdersCallBack(null);
            }
            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.getOrdersCallBack(null);
            }
        });
    }

    @Override
    public Subscription upOrderStatusToService(String orderId, int status) {
        // Only the success path reaches the view here, and it receives the status that was sent,
        // not a value read from the response.
        return api.upOrderStatusNew(orderId,status,(data)->{
            mView.upOrderStatusCallBack(status);
        });
    }

    @Override
    public Subscription delOrderToService(String orderId,int position) {
        // The lambda captures the list position and returns it to the view unchanged when the
        // delete succeeds.
        return api.delOrder(orderId, (data) ->{
            mView.delOrderCallBack(position);
        });
    }
}
