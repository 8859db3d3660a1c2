/*
 * Defines the coupon screen's view and presenter pair: the presenter starts a coupon query for a
 * given state and returns its Subscription, and the view receives the resulting list.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.CouponsBean;

import java.util.List;

import rx.Subscription;

//====================页面逻辑契约
public interface CouponContract {
    interface View extends BaseView {
        void myCouponsCallBack(List<CouponsBean> list);//我的优惠券
    }

    interface Presenter extends BasePresenter<View> {
        Subscription myCoupons(int couponsState);
    }
}
