/*
 * Presenter for the free-receive screen that turns each request into an Api call and routes the
 * result to the attached view. attachView must come before any request, because every success
 * listener calls straight into mView, and detachView sets it back to null. Each method returns the
 * Subscription from Api unchanged, so the caller owns its cancellation. Only success results are
 * handled here, and the listeners cast the untyped result to the data class each view callback
 * expects.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.FreeGoodsData;
import com.calrovel.net.response.data.GetFreeFlagData;

import javax.inject.Inject;

import rx.Subscription;

public class FreeReceivePresent implements FreeReceiveContract.Presenter {
    private FreeReceiveContract.View mView;

    /**
     * Stored from the activity-scoped context at construction, but no method shown here reads it.
     */
    private Context mContext;

    @Inject
    Api api;

    @Inject
    public FreeReceivePresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(FreeReceiveContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getFreeGoodsFromService() {
        // The listener casts the response to FreeGoodsData, so a payload of another type would
        // throw ClassCastException at that cast.
        return api.getFreeGoods(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.getFreeGoodsCallBack((FreeGoodsData) o);
            }
        });
    }

    /**
     * @param goodId             商品id
     * @param imageUrl           商品URL
     * @param categoryId         类型id
     * @param goodSectionId      商品规格id
     * @param goodId2            规格商品id
     * @param goodName           商品名
     * @param goodSectionPrice   规格商品价格
     * @param parameternStr      规格商品参数组合string
     * @param quantity           数目
     * @param state              (确认售后状态：售后2)
     * @param free               (0：商城商品  1：免费领取商品)
     */
    @Override
    public Subscription addShoppingCartToService(long goodId, String imageUrl, int categoryId, long goodSectionId,
                                                 long goodId2, String goodName, long goodSectionPrice, String parameter,
                                                 String parameternStr, int quantity, int state, final int free) {
        // All twelve arguments are forwarded in the same order, with the listener appended last;
        // the view gets no data, only the signal that the add succeeded.
        return api.addShoppingCart(goodId, imageUrl, categoryId, goodSectionId, goodId2, goodName, goodSectionPrice,
                parameter, parameternStr, quantity, state, free, new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        mView.addShoppingCartCallBack();
                    }
                });
    }

    @Override
    public Subscription verifyStateFromService(long sourceId) {
        // sourceId is passed through as is, and the result is handed on as GetFreeFlagData.
        return api.verifyState(sourceId, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.verifyStateCartCallBack((GetFreeFlagData) o);
            }
        });
    }
}
