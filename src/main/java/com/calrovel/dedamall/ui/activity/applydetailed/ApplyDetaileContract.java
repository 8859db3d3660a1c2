/*
 * Declares both sides of the service-order detail screen: the presenter starts a cancel or a
 * progress query for an order id and returns its Subscription, and the view receives each result.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.ServicesSpeedData;

import rx.Subscription;

public interface ApplyDetaileContract {
    interface Presenter extends BasePresenter<View> {
        //取消服务单
        Subscription upOrderServicesToService(String csApplyId);
        //查询服务进度详情
        Subscription getServicesSpeed(String csApplyId);
    }

    interface View extends BaseView {
        //取消服务单
        void upOrderServicesCallBack();
        //查询服务进度详情
        void servicesSpeedCallBack(ServicesSpeedData servicesSpeedData);
    }
}
