/*
 * Presenter that runs the screen's two `Api` calls and forwards each result to the attached view.
 * `attachView` must run before either request method, because the callbacks read `mView`.
 */
package com.calrovel.dedamall.ui.activity.newgoodsfirstsale;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.GetNewGoodsData;
import com.calrovel.net.response.data.ReserveNewData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class NewGoodsFirstSalePresent implements NewGoodsFirstSaleContract.Presenter {
    @Inject
    Api api;
    private Context mContext;
    private NewGoodsFirstSaleContract.View mView;
    @Inject
    public NewGoodsFirstSalePresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(NewGoodsFirstSaleContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getNewGoodsFormService() {
        // The result is cast to a list of goods, so a result of any other type throws
        // `ClassCastException` inside the callback.
        return api.getNewGoods(result -> mView.getNewGoodsCallBack((List<GetNewGoodsData>) result));
    }

    @Override
    public Subscription getReserveAndNew() {
        // Like the goods request, but the result is cast to `ReserveNewData` before being handed
        // to the view.
        return api.getReserveAndNew(result -> mView.getReserveAndNew((ReserveNewData) result));
    }
}
