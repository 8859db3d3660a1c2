/*
 * Contract for a screen that only loads pages of orders. The presenter's single request returns a
 * Subscription, and the result arrives through getOrdersCallBack.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.deliver;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrdersDataNew;

import rx.Subscription;

public interface OrderDeliverContract {
    interface View extends BaseView {
        void getOrdersCallBack(OrdersDataNew odn);
    }

    interface Presenter extends BasePresenter<View>  {
        Subscription getOrdersFromService(int move, int status, int page, int row);
    }
}
