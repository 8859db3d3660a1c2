/*
 * Pairs the coupon goods view with its presenter. The presenter's getCouponsGoodsList starts a
 * paged query and returns its Subscription. The view is answered through the two-argument
 * callback, with the items and page, on success, or through the no-argument callback on failure.
 */
package com.calrovel.dedamall.ui.activity.counpgoods;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import rx.Subscription;

/**
 * 类描述：优惠券跟多商品页
 */
public interface CounpGoodsContract {
    interface View extends BaseView {

        void getCouponsGoodsListCallBack(List<QueryGoodsData> queryGoodsDatas, int currentpage);

        void getCouponsGoodsListCallBack();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getCouponsGoodsList(int currentpage,
                                         int rowcount,
                                         String searchText,
                                         Integer conditions,
                                         String priceSort,
                                         long couponsId);

    }
}
