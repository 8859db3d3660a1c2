/*
 * Pairs a view that receives one page of service-apply orders with a presenter that requests such
 * a page by page number and page size. The presenter returns a Subscription so the caller can
 * cancel the request.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrdersDataNew;

import rx.Subscription;

public interface ServiceApplyContract {
    interface View extends BaseView {
        /**
         * ServiceApplyPresent calls this with null when the request failed.
         */
        void getApplyForsCallBack(OrdersDataNew data);

    }

    interface Presenter extends BasePresenter<View> {
        Subscription getApplyForsFromService(int page, int row);

    }
}
