/*
 * Pairs the recharge screen with its presenter: rechargePay starts a payment for an amount and pay
 * type, and the view receives an OrderInfoData through rechargePayCallBack.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrderInfoData;

import rx.Subscription;

public interface RechargeContract {
    interface View extends BaseView {
        void rechargePayCallBack(OrderInfoData data);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription rechargePay(String total_fee, int pay_type);
    }
}
