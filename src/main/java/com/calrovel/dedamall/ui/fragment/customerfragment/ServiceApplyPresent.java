/*
 * Requests one page of customer-service orders through Api.mallGetCSOrders and reports the outcome
 * to the attached view. The view gets the data on success, and null on either a failed response or
 * an error. Each of the three callbacks checks mView first, so a reply that arrives after
 * detachView is dropped.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.OrdersDataNew;

import javax.inject.Inject;

import rx.Subscription;

public class ServiceApplyPresent implements ServiceApplyContract.Presenter {
    private ServiceApplyContract.View mView;
    private Context mContext;

    @Inject
    Api api;


    @Inject
    public ServiceApplyPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(ServiceApplyContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public Subscription getApplyForsFromService(int page, int row) {

        // All three outcomes go into the same view callback, and null marks a failure. The
        // fragment relies on that null to step its page counter back.
        return api.mallGetCSOrders(page, row, new HttpOnNextListener2<OrdersDataNew>() {
            @Override
            public void onNext(OrdersDataNew data) {
                if (mView != null) mView.getApplyForsCallBack(data);
            }

            @Override
            public void onFail(BaseResponse e) {
                // onFail and onError both pass null, so the view cannot tell a failed response
                // from a thrown error.
                if (mView != null) mView.getApplyForsCallBack(null);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.getApplyForsCallBack(null);
            }
        }

        );
    }
}
