/*
 * Declares how the more-goods screen and its presenter talk to each other: the presenter starts a
 * goods query, and the view gets its result back through one of two callbacks.
 */
package com.calrovel.dedamall.ui.activity.moregoods;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import rx.Subscription;

public interface MoreGoodsContract {

    interface View extends BaseView {

        /**
         * currentPage is the page number that was passed to the query, returned together with that
         * page's goods.
         */
        void findByGcIdQueryGoodsCallBack(List<QueryGoodsData> queryGoodsDataList,int currentPage);

        /**
         * Called with no data when the query fails or raises an error.
         */
        void findByGcIdQueryGoodsCallBack();

    }

    interface Presenter extends BasePresenter<View> {

        Subscription findByGcIdQueryGoods(Long gcId, int page, int rows, String order, Integer ocType, String keywords, int queryGoodsType);

    }

}
