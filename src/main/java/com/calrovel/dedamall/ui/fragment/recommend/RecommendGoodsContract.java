/*
 * Pairs the recommended-goods presenter and view. The presenter starts a request and returns its
 * Subscription, and the view receives the resulting goods list through a callback.
 */
package com.calrovel.dedamall.ui.fragment.recommend;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import rx.Subscription;

public interface RecommendGoodsContract {
    interface Presenter extends BasePresenter<View> {
        Subscription getRecommendGoods();
    }

    interface View extends BaseView {
        void getRecommendGoodsCallBack(List<QueryGoodsData> goodsList);
    }
}
