/*
 * Pairs each welfare screen request with the view method that receives its result. Each presenter
 * method starts one request and returns its Rx subscription.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.IntegralEquitysData;
import com.calrovel.net.response.data.SignData;
import com.calrovel.net.response.data.UserSignData;

import java.util.List;

import rx.Subscription;

public interface MemberWelfareContract {
    interface View extends BaseView {
        void getSignCallBack(SignData data);

        void userSignCallBack(UserSignData data);

        /**
         * The no-argument form reports that the equity list request failed or errored, and carries
         * no data.
         */
        void getIntegralEquitysCallBack();

        void getIntegralEquitysCallBack(List<IntegralEquitysData> list, int page);
    }

    interface Presenter extends BasePresenter<MemberWelfareContract.View> {
        Subscription getSignFromService();

        Subscription userSignFromService();

        Subscription getIntegralEquitysFromService(int page, int pageSize);
    }

}
