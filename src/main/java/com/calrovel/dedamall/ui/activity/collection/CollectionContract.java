/*
 * Pairs the collection screen's presenter with its view. The presenter starts requests for a page
 * of collected goods or for removing one good and returns the Subscription. The view receives each
 * outcome through the callbacks.
 */
package com.calrovel.dedamall.ui.activity.collection;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.CollectGoodsBean;

import java.util.List;

import rx.Subscription;

public interface CollectionContract {
    interface Presenter extends BasePresenter<CollectionContract.View>  {
        Subscription collectGoodsListFromService(String userId,int currentpage,int rowcount);
        Subscription delCollectGoodsFromService(String goodsId,int position);
    }

    interface View extends BaseView {
        /**
         * The page number comes back with the list so the view can tell which page arrived. The
         * overload with no arguments is what CollectionPresent calls when a load fails.
         */
        void collectGoodsListCallBack(List<CollectGoodsBean> response,int currentpage);

        void collectGoodsListCallBack();

        void delCollectGoodsCallBack(int position);
    }
}
