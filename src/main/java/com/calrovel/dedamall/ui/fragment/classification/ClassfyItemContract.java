/*
 * Pairs the view and presenter for one category's recommended goods: getRecommendGoods starts the
 * request and returns its Subscription, and the result reaches the view through
 * getRecommendGoodsCallBack.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import rx.Subscription;

public interface ClassfyItemContract {
    interface View extends BaseView{
        void getRecommendGoodsCallBack(List<QueryGoodsData> datas);
    }
    interface Presenter extends BasePresenter<View> {
        Subscription getRecommendGoods();
    }
}
