/*
 * Holds the attached view and forwards each Api result to the view callback for the same request.
 * attachView must come before any request, since every callback reads mView when its result
 * arrives.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.IntegralEquitysData;
import com.calrovel.net.response.data.SignData;
import com.calrovel.net.response.data.UserSignData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MemberWelfarePresent implements MemberWelfareContract.Presenter {

    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    Api api;
    private MemberWelfareContract.View mView;
    private Context mContext;

    @Inject
    public MemberWelfarePresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(MemberWelfareContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription getSignFromService() {
        // The listener gets an untyped result and casts it to SignData; userSign below does the
        // same with UserSignData.
        return api.getSign(o ->  mView.getSignCallBack((SignData) o));
    }

    @Override
    public Subscription userSignFromService() {
        return api.userSign(o ->  mView.userSignCallBack((UserSignData) o));
    }

    @Override
    public Subscription getIntegralEquitysFromService(int page, int pageSize) {
        // The requested page number is captured and handed back together with the list.
        return api.getIntegralEquity(page,pageSize, new HttpOnNextListener2<List<IntegralEquitysData>>() {
            @Override
            public void onNext(List<IntegralEquitysData> o) {
                mView.getIntegralEquitysCallBack(o, page);
            }

            // Server failure and thrown error both use the no-argument callback, so the view sees
            // them the same way.
            @Override
            public void onFail(BaseResponse base) {
                mView.getIntegralEquitysCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.getIntegralEquitysCallBack();
            }
        });
    }
}
