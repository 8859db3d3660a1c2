/*
 * Pairs the view callbacks with the presenter requests for the all-orders screen. Each presenter
 * method starts a request and returns its Subscription, and the outcome reaches the view through
 * the matching callback.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.all;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrdersDataNew;

import rx.Subscription;

public interface OrderAllContract {
    interface View extends BaseView {
        void getOrdersCallBack(OrdersDataNew odn);

        void upOrderStatusCallBack(int status);

        /**
         * OrderAllPresent passes back the position given to delOrderToService without changing it.
         */
        void delOrderCallBack(int position);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getOrdersFromService(int move, int status, int page, int row);
        Subscription upOrderStatusToService(String orderId,int Status);
        Subscription delOrderToService(String orderId,int position);
    }
}
