/*
 * Fetches one page of after-sale service applications and submits an update for a single
 * application through the injected Api. Each outcome is passed to the attached view. attachView
 * must run before either request starts, and each callback goes to whichever view is attached when
 * the response arrives. The returned Subscription belongs to the caller.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.bean.AfterSaleOrderBean;
import com.calrovel.net.response.data.AfterSaleOrderData;

import javax.inject.Inject;

import rx.Subscription;

public class ServiceRecordPresent implements ServiceRecordContract.Presenter {
    private ServiceRecordContract.View mView;
    private Context mContext;
    /**
     * Set by ServiceRecordPresent_MembersInjector after the constructor returns, so it is still
     * null while the constructor runs.
     */
    @Inject
    Api api;

    @Inject
    public ServiceRecordPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(ServiceRecordContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getOrderServicesFromService(int page, int limit) {
        // Success forwards the page data. A failure response and a thrown error both report null,
        // so null stands for either cause.
        return api.mallGetCsApplyList(page, limit, new HttpOnNextListener2<AfterSaleOrderData>() {
            @Override
            public void onNext(AfterSaleOrderData data) {
                mView.getOrderServicesCallBack(data);
            }

            @Override
            public void onFail(BaseResponse response) {
                mView.getOrderServicesCallBack(null);
            }

            @Override
            public void onError(Throwable e) {
                mView.getOrderServicesCallBack(null);
            }
        });
    }

    @Override
    public Subscription upOrderServicesToService(final AfterSaleOrderBean bean) {
        // Only onNext is overridden. The view gets back the same bean that was submitted rather
        // than the response object, so it can update that entry.
        return api.upOrderServices(bean.getCsApplyId(), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.upOrderServicesCallBack(bean);
            }
        });
    }
}
