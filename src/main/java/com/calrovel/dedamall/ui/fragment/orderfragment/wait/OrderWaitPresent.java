/*
 * Presenter for the pending-payment list that requests one page of orders through the injected Api
 * and passes the result to the attached view. Success delivers the data, while any error or
 * failure delivers null, which OrderWaitFragment treats as an empty page. The view must be
 * attached before the callback fires.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.wait;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.OrdersDataNew;

import javax.inject.Inject;

import rx.Subscription;

public class OrderWaitPresent implements OrderWaitContract.Presenter {

    /**
     * Filled by OrderWaitPresent_MembersInjector only after the constructor returns.
     */
    @Inject
    Api api;

    private Context mContext;
    private OrderWaitContract.View mView;

    @Inject
    public OrderWaitPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(OrderWaitContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getOrdersFromService(int type,int flag,int page,int row) {
        return api.getOrdersNew(type,flag,page,row, new HttpOnNextListener2<OrdersDataNew>() {
            @Override
            public void onNext(OrdersDataNew ordersBean) {
                mView.getOrdersCallBack(ordersBean);
            }

            @Override
            public void onError(Throwable errorResponse) {
                // Errors are reduced to null, so the view applies its empty-page handling,
                // including the page rollback.
                mView.getOrdersCallBack(null);
            }

            @Override
            public void onFail(BaseResponse errorResponse) {
                mView.getOrdersCallBack(null);
            }
        });
    }

}
