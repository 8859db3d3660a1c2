/*
 * Pairs the evaluate-tab view with its presenter. Both presenter requests return a Subscription to
 * the caller and answer through the view callback of the same name.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.evaluate;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrdersDataNew;

import rx.Subscription;

public interface OrderEvaluateContract {
    interface View extends BaseView {
        void getOrdersCallBack(OrdersDataNew odn);

        void delOrderCallBack(int position);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getOrdersFromService(int orderStatus, int orderType, int page, int row);

        Subscription delOrderToService(String orderId, int position);
    }
}
