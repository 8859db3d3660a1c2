/*
 * Presenter that forwards keyword results from the injected Api to whichever view is attached. The
 * api field is set after construction by the members injector. getGoodsKeyWords needs attachView
 * to have been called first, since its callback reads mView.
 */
package com.calrovel.dedamall.ui.activity.searchgoods;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.KeyWordsData;

import javax.inject.Inject;

import rx.Subscription;

public class SearchGoodsPresent implements SearchGoodsContract.Presenter {

    @Inject
    Api api;

    private SearchGoodsContract.View mView;
    private Context mContext;

    @Inject
    public SearchGoodsPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(SearchGoodsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getGoodsKeyWords() {
        return api.getGoodsKeyWords((KeyWordsData data) -> mView.getGoodsKeyWordsCallBack(data));
    }
}
