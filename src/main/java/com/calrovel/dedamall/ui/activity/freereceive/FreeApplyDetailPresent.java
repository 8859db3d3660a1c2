/*
 * Presenter for the free-apply detail screen: it passes a subscription id to Api and hands each
 * result, cast to the expected type, back to the attached view. The returned Subscription lets the
 * caller cancel a pending request, and each callback reads mView only when the result arrives.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.ApplyRecordData;

import javax.inject.Inject;

import rx.Subscription;

public class FreeApplyDetailPresent implements FreeApplyDetailContract.Presenter {
    /**
     * Set by FreeApplyDetailPresent_MembersInjector after the constructor runs, so it is still
     * null inside the constructor.
     */
    @Inject
    Api api;
    private FreeApplyDetailContract.View mView;
    private Context mContext;

    @Inject
    public FreeApplyDetailPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(FreeApplyDetailContract.View mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getApplyForRecord(long subId) {
        // The untyped result is cast to ApplyRecordData before it is handed to the view.
        return api.getApplyForRecord(subId, o -> mView.getApplyForRecordCallBack((ApplyRecordData) o));
    }

    @Override
    public Subscription cancelApplyFor(long subId) {
        // Here the result is cast to Boolean, so the response data must be a Boolean.
        return api.cancelApplyFor(subId, o -> mView.cancelApplyForCallBack((Boolean) o));
    }
}
