/*
 * Pairs the pending-payment order screen with its presenter: the presenter fetches one page of
 * orders and hands it back to the view.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.wait;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrdersDataNew;

import rx.Subscription;

public interface OrderWaitContract {
    interface View extends BaseView{
        /**
         * Receives null when the request errored or the server reported a failure.
         */
        void getOrdersCallBack(OrdersDataNew ordersData);
    }
    interface Presenter extends BasePresenter<View>{
        Subscription getOrdersFromService(int orderType,int flag,int page,int row);
    }
}
