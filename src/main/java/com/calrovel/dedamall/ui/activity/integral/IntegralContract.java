/*
 * Pairs the two view callbacks for 健康豆 detail records with the presenter request that produces
 * them.
 */
package com.calrovel.dedamall.ui.activity.integral;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.IntegralDetailsData;

import java.util.List;

import rx.Subscription;

public interface IntegralContract {
    interface View extends BaseView {

        /**
         * Receives one page of records together with the page number that was requested.
         */
        void integralDetailsCallBack(List<IntegralDetailsData> mList, int currentPage);
        /**
         * A callback without data, which IntegralDetailActivity uses to roll back its page
         * counter.
         */
        void integralDetailsCallBack();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Returns the Subscription for the request so the caller can keep it.
         */
        Subscription integralDetails(int currentPage, int rows, Integer type);


    }
}
