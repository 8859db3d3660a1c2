/*
 * Runs the coupon goods query for the attached view. getCouponsGoodsList passes every query
 * argument to api.getCouponsGoodsList together with a listener and returns that call's
 * Subscription. Results go to mView as the list with its page on success, or as the no-argument
 * callback on both fail and error. attachView and detachView set and clear mView.
 */
package com.calrovel.dedamall.ui.activity.counpgoods;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 类描述：优惠券跟多商品页
 */
public class CounpGoodsPresent implements CounpGoodsContract.Presenter {
    @Inject
    Api api;
    private CounpGoodsContract.View mView;
    private Context mContext;

    @Inject
    public CounpGoodsPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(CounpGoodsContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getCouponsGoodsList(int currentpage, int rowcount, String searchText, Integer conditions, String priceSort, long couponsId) {
        return api.getCouponsGoodsList(currentpage, rowcount, searchText, conditions, priceSort, couponsId, new HttpOnNextListener2<List<QueryGoodsData>>() {
            @Override
            public void onNext(List<QueryGoodsData> queryGoodsDatas) {
                // currentpage is the argument captured when the request was made, not the
                // activity's field, so the reported page matches the page that was asked for.
                mView.getCouponsGoodsListCallBack(queryGoodsDatas, currentpage);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.getCouponsGoodsListCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.getCouponsGoodsListCallBack();
            }
        });
    }
}
