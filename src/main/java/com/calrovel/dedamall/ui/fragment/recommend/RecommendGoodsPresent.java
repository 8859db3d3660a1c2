/*
 * Presenter that fetches recommended goods through Api and hands them to whichever view is
 * attached. attachView stores the view that the request listener reports to, and detachView clears
 * it when the view is destroyed.
 */
package com.calrovel.dedamall.ui.fragment.recommend;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RecommendGoodsPresent implements RecommendGoodsContract.Presenter {

    @Inject
    Api api;
    private RecommendGoodsContract.View mView;
    private Context mContext;

    @Inject
    public RecommendGoodsPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(RecommendGoodsContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getRecommendGoods() {
        return api.getRecommendGoods(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The listener delivers an untyped Object. It is cast to the goods list that the
                // view's callback takes.
                mView.getRecommendGoodsCallBack((List<QueryGoodsData>) o);
            }
        });
    }
}
