/*
 * Presenter that asks the Api for one page of discount messages and forwards the outcome to an
 * attached view. The view must be attached before a response arrives, since every callback calls
 * mView directly. detachView sets mView back to null.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.FindDisCountData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ServiceCuXiaoPresent implements ServiceCuXiaoContract.Presenter {

    @Inject
    Api api;

    private ServiceCuXiaoContract.View mView;

    private Context mContext;

    @Inject
    public ServiceCuXiaoPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(ServiceCuXiaoContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription findDiscounts(final int msgType, final int page, int rowCount) {
        // The returned Subscription lets the caller keep or cancel the request. page is captured
        // so the success callback can report which page it answers.
        return api.findDiscounts(msgType, page, rowCount, new HttpOnNextListener2<List<FindDisCountData>>() {
            @Override
            public void onNext(List<FindDisCountData> findDisCountDatas) {
                mView.findDiscountsCallBack(findDisCountDatas,page);
            }

            @Override
            public void onFail(BaseResponse msg) {
                // A server-side failure and a transport error both end in the same no-argument
                // callback, so the view cannot tell them apart.
                mView.findDiscountsCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.findDiscountsCallBack();
            }
        });

    }
}
