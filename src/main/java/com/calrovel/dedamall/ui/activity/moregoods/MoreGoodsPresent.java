/*
 * Runs the more-goods query for an attached view. It passes every query parameter on to
 * Api.findByGcIdQueryGoods and maps the listener's three outcomes onto the view's two callbacks.
 * The view is held from attachView until detachView sets it back to null.
 */
package com.calrovel.dedamall.ui.activity.moregoods;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MoreGoodsPresent implements MoreGoodsContract.Presenter {

    private Context mContext;
    private MoreGoodsContract.View mView;

    @Override
    public void attachView(MoreGoodsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Set by field injection after the constructor returns, so api is still null while the
     * constructor runs.
     */
    @Inject
    Api api;
    @Inject
    public MoreGoodsPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public Subscription findByGcIdQueryGoods(Long gcId, final int page , int rows, String order, Integer ocType, String keywords, int queryGoodsType) {
        return api.findByGcIdQueryGoods(gcId, page, rows, order, ocType, keywords, queryGoodsType, new HttpOnNextListener2<List<QueryGoodsData>>() {
            @Override
            public void onNext(List<QueryGoodsData> data) {
                mView.findByGcIdQueryGoodsCallBack(data,page);
            }

            @Override
            public void onFail(BaseResponse response) {
                // Failure and error both use the no-argument callback, so the view cannot tell
                // them apart.
                mView.findByGcIdQueryGoodsCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.findByGcIdQueryGoodsCallBack();
            }
        });


    }

}
