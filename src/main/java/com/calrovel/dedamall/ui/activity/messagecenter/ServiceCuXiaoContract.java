/*
 * Pairs a presenter that requests one page of discount messages with a view that receives either
 * that page's list or a no-argument call when the request does not succeed.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.FindDisCountData;

import java.util.List;

import rx.Subscription;

public interface ServiceCuXiaoContract {

    interface Presenter extends BasePresenter<View> {

        Subscription findDiscounts(int msgType, int page, int rowCount);

    }

    interface View extends BaseView {

        /**
         * page echoes the requested page so the view can tell a first page from a later one.
         */
        void findDiscountsCallBack(List<FindDisCountData> disCounts, int page);

        void findDiscountsCallBack();

    }

}
