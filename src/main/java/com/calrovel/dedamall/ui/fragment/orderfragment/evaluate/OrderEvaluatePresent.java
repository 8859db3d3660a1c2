/*
 * Presenter that loads pages of orders and deletes orders through the injected Api, reporting each
 * outcome to the attached view. attachView must run before either request, because the callbacks
 * call mView directly; detachView clears it. Each method returns the Api's Subscription so the
 * caller can keep or cancel it.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.evaluate;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.OrdersDataNew;

import javax.inject.Inject;

import rx.Subscription;

public class OrderEvaluatePresent implements OrderEvaluateContract.Presenter{

    private OrderEvaluateContract.View mView;
    /**
     * Set by member injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Api api;
    private Context mContext;
    @Inject
    public OrderEvaluatePresent(@ActivityContext Context context) {
        this.mContext = context;
    }
    @Override
    public void attachView(OrderEvaluateContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getOrdersFromService(final int status, int type, int page, int row) {
        // Success passes the page data on; a thrown error and a failed response both reach the
        // view as null, so the view handles them alike.
        return api.getOrdersNew(status, type, page, row,
                new HttpOnNextListener2<OrdersDataNew>() {

                    @Override
                    public void onNext(OrdersDataNew o) {
                        mView.getOrdersCallBack(o);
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
    public Subscription delOrderToService(String orderId , int position) {
        // Only a success listener is given; the view gets back the same position it passed in.
        return api.delOrder(orderId, response -> mView.delOrderCallBack(position));
    }
}
