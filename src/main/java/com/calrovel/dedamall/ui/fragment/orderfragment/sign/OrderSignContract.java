/*
 * Pairs a view and presenter for a paged order list: the presenter fetches pages and changes an
 * order's status, and the view receives each result, with the list position echoed back after a
 * status change.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.sign;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrdersDataNew;

import rx.Subscription;

public interface OrderSignContract {

    interface View extends BaseView{

        void getOrdersCallBack(OrdersDataNew ordersData);
        void upOrderStatusCallBack(int possition);
    }

    interface Presenter extends BasePresenter<View>{

        Subscription getOrdersFromService(int status, int isEvaluate, int page, int row);
        Subscription upOrderStatusToService(String orderId, int status, int position);
    }
}
