/*
 * Presenter that sends the cancel and progress requests through Api and passes each successful
 * result to the attached view. The Context arrives through the constructor, but api is set on the
 * field only after construction, so it cannot be used inside the constructor. attachView must run
 * before any response arrives.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.ServicesSpeedData;

import javax.inject.Inject;

import rx.Subscription;

public class ApplyDetailePresent implements ApplyDetaileContract.Presenter {
    private ApplyDetaileContract.View mView;
    private Context mContext;
    @Inject
    public ApplyDetailePresent(@ActivityContext Context context) {
        mContext = context;
    }
    @Override
    public void attachView(ApplyDetaileContract.View view) {
        mView = view;
    }
    @Override
    public void detachView() {
        mView = null;
    }
    @Inject
    Api api;
    /**
     * 取消服务单
     */
    @Override
    public Subscription upOrderServicesToService(String csApplyId){
        // Only onNext is handled here; the payload is ignored, and the view is only told that the
        // cancel succeeded.
        return  api.upOrderServices(csApplyId, new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                mView.upOrderServicesCallBack();
            }
        });
    }

    @Override
    public Subscription getServicesSpeed(String csApplyId) {
        return  api.getServicesSpeed(csApplyId, new HttpOnNextListener<ServicesSpeedData>() {
            @Override
            public void onNext(ServicesSpeedData servicesSpeedData) {
                mView.servicesSpeedCallBack(servicesSpeedData);
            }
        });
    }
}
