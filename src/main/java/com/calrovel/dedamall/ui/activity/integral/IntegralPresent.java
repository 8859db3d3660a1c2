/*
 * Presenter for a paged list of IntegralDetailsData. The view attaches itself, integralDetails
 * asks Api for one page and reports the outcome to the attached view, and detachView drops the
 * view reference. Api is field-injected after construction, so the constructor cannot use it.
 */
package com.calrovel.dedamall.ui.activity.integral;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.IntegralDetailsData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class IntegralPresent implements IntegralContract.Presenter{
    private Context mContext;
    private IntegralContract.View mView;

    @Inject
    Api api;

    @Inject
    public IntegralPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(IntegralContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The returned Subscription lets the caller cancel the request. On success the list is passed
     * together with the requested page, so the view knows which page it belongs to. A failed
     * response and a thrown error both call the no-argument callback.
     */
    @Override
    public Subscription integralDetails(int page, int pageSize, Integer flowType) {
        return api.integralDetails(page, pageSize, flowType, new HttpOnNextListener2<List<IntegralDetailsData>>() {
            @Override
            public void onNext(List<IntegralDetailsData> list) {
                mView.integralDetailsCallBack(list,page);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.integralDetailsCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.integralDetailsCallBack();
            }
        });
    }
}
