/*
 * Pairs the evaluation-list view with its presenter. The presenter starts one paged request and
 * returns its Subscription.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.GoodsEvaluateData;

import rx.Subscription;

public interface AllEvaluateContract {
    interface View extends BaseView {
        /**
         * page is the number that was requested, so the view can tell a first-page reload from a
         * page to append.
         */
        void goodsAllEevaluateCallBack(GoodsEvaluateData goodsEvaluateData, final int page);

        /**
         * Called with no data when the request fails or errors.
         */
        void goodsAllEevaluateCallBack();

    }

    interface Presenter extends BasePresenter<AllEvaluateContract.View> {
        Subscription goodsAllEevaluate(long gid, int currentPage, int rowCount);
    }
}
