/*
 * Defines the view-presenter contract for the free-receive screen. The presenter starts three
 * network calls and returns each Subscription so the caller can cancel it, and each result comes
 * back through the matching View callback.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.FreeGoodsData;
import com.calrovel.net.response.data.GetFreeFlagData;

import rx.Subscription;

public interface FreeReceiveContract {
    interface View extends BaseView {
        /**
         * Receives the free goods that getFreeGoodsFromService loaded.
         */
        void getFreeGoodsCallBack(FreeGoodsData data);

        void addShoppingCartCallBack();

        void verifyStateCartCallBack(GetFreeFlagData data);
    }

    interface Presenter extends BasePresenter<View> {

        Subscription getFreeGoodsFromService();

        /**
         * The caller passes every cart field here, and a success only triggers
         * addShoppingCartCallBack with no data.
         */
        Subscription addShoppingCartToService(long goodId, String imageUrl, int categoryId, long goodSectionId, long goodId2, String goodName, long goodSectionPrice, String parameter, String parameternStr, int quantity, int state, final int free);

        Subscription verifyStateFromService(long sourceId);
    }
}
