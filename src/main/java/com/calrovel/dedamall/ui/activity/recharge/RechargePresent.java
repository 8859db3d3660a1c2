/*
 * Presenter for the recharge screen: once a view is attached, rechargePay hands the amount and pay
 * type to the injected Api and passes the object given to onNext to the view, cast to
 * OrderInfoData.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.OrderInfoData;

import javax.inject.Inject;

import rx.Subscription;

public class RechargePresent implements RechargeContract.Presenter {

    /**
     * Filled by field injection after the constructor has run, so it is not yet set inside the
     * constructor.
     */
    @Inject
    Api api;
    private Context mContext;
    private RechargeContract.View mView;

    @Inject
    public RechargePresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(RechargeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public Subscription rechargePay(String total_fee, int pay_type) {

        return api.rechargePay(total_fee, pay_type, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.rechargePayCallBack((OrderInfoData) o);
            }
        });
    }
}
