/*
 * Pairs a view that receives pages of after-sale orders, and the result of updating one of those
 * orders, with a presenter that requests the pages and sends the update. Both presenter methods
 * return a Subscription that the caller can cancel.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.AfterSaleOrderBean;
import com.calrovel.net.response.data.AfterSaleOrderData;

import rx.Subscription;

public interface ServiceRecordContract {
    interface View extends BaseView {
        void getOrderServicesCallBack(AfterSaleOrderData data);
        /**
         * Receives the order that was sent for update, so the view can change that object in
         * place.
         */
        void upOrderServicesCallBack(AfterSaleOrderBean orderService);

    }

    interface Presenter extends BasePresenter<View> {
        Subscription upOrderServicesToService(AfterSaleOrderBean orderService);
        /**
         * page counts from 1, as the fragment uses it, and row is the page size.
         */
        Subscription getOrderServicesFromService(int page, int row);

    }
}
