/*
 * Turns collection-screen actions into Api calls and passes the results to the attached view.
 * attachView must come before either request, because every callback calls methods on mView;
 * detachView clears it. Both request methods return the Subscription from Api so the caller can
 * keep it and unsubscribe.
 */
package com.calrovel.dedamall.ui.activity.collection;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.bean.CollectGoodsBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CollectionPresent implements CollectionContract.Presenter {
    @Inject
    Api api;
    private Context mContext;
    private CollectionContract.View mView;

    @Inject
    public CollectionPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(CollectionContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription collectGoodsListFromService(String userId, int currentpage, int rowcount) {
        // Arguments go to Api in the order page, row count, user id. On success the list and the
        // requested currentpage are handed back. A server-reported failure and a transport error
        // both end in the callback with no arguments, so the view cannot tell them apart.
        Subscription subscription = api.collectGoodsList(currentpage,rowcount,userId,
                new HttpOnNextListener2<List<CollectGoodsBean>>() {
                    @Override
                    public void onNext(List<CollectGoodsBean> response) {
                        mView.collectGoodsListCallBack(response,currentpage);
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        mView.collectGoodsListCallBack();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.collectGoodsListCallBack();
                    }
                });
        return subscription;
    }

    @Override
    public Subscription delCollectGoodsFromService(String goodsId,int position) {
        // Only a success handler is supplied. position is passed back unchanged to
        // delCollectGoodsCallBack.
        Subscription subscription = api.delCollectGoods(goodsId,
                response -> mView.delCollectGoodsCallBack(position));
        return subscription;
    }
}
