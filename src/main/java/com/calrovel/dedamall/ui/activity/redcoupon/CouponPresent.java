/*
 * Forwards a coupon-state query to Api and relays the returned list to whichever view is attached.
 * attachView and detachView set and clear mView. The callback checks mView at the moment of
 * delivery, so a result arriving after detach is discarded.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.CouponsBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CouponPresent implements CouponContract.Presenter {
    @Inject
    Api api;
    private Context mContext;

    @Inject
    public CouponPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    private CouponContract.View mView;

    @Override
    public void attachView(CouponContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription myCoupons(int couponsState) {
        return api.myCoupons(couponsState, couponsBeans -> {
            if (mView != null) mView.myCouponsCallBack(((List<CouponsBean>) couponsBeans));
        });
    }
}
