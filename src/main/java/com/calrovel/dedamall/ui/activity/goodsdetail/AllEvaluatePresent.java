/*
 * Fetches one page of a product's evaluations through the injected Api and sends the outcome to
 * the attached view. A successful reply passes the data and the requested page. A failed reply and
 * an error both call the no-argument callback. mView is read only when a result arrives, not when
 * the request starts.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.GoodsEvaluateData;

import javax.inject.Inject;

import rx.Subscription;

public class AllEvaluatePresent implements AllEvaluateContract.Presenter {

    @Inject
    Api api;

    private Context mContext;

    @Inject
    public AllEvaluatePresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    private AllEvaluateContract.View mView;

    @Override
    public void attachView(AllEvaluateContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription goodsAllEevaluate(long gid, int page, int rowcount) {
        return api.goodsAllEevaluate(gid, page, rowcount, new HttpOnNextListener2<GoodsEvaluateData>() {
            @Override
            public void onNext(GoodsEvaluateData goodsEvaluateData) {
                // page is captured from this call, so it matches the request even if the view's
                // counter has moved on since.
                mView.goodsAllEevaluateCallBack(goodsEvaluateData, page);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.goodsAllEevaluateCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.goodsAllEevaluateCallBack();
            }
        });
    }

}
