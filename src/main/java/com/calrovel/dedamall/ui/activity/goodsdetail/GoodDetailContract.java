/*
 * Declares the view and presenter sides of the goods detail screen. Each presenter method starts
 * one request and returns its Subscription. The view has one callback per kind of result: some
 * receive the fetched data, others, such as addCollectGoodsCallBack, only signal completion.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.GoodsEvaluateData;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.data.QuestionData;

import java.util.List;

import rx.Subscription;

public interface GoodDetailContract {
    interface View extends BaseView {
        void getFreightCallBack(FreightBean freightBean);

        void getGoodsInfoCallBack(GoodsInfoData goodsInfoData);

        void addCollectGoodsCallBack();

        void allQuestionsByGoodsId(List<QuestionData> list);

        void addShoppingCartCallBack();

        void deleteCollectByGid();

        void shoppingAddressCallBack(AddressListData data);

        /**
         * Of the results declared here, only the address list has a separate failure callback.
         */
        void shoppingAddressFail();

        /**
         * Unlike the AllEvaluateContract version, this callback carries no page number.
         */
        void goodsAllEevaluateCallBack(GoodsEvaluateData goodsEvaluateData);
    }

    interface Presenter extends BasePresenter<GoodDetailContract.View> {
        Subscription getFreightFromService(String areaCode, final long goodsId);

        Subscription getGoodsInfoFromService(long goodsId, int parentPid, int pid);

        Subscription addCollectGoodsToService(long goodsId, String goodsNo, String imgPath, long shopid, String shopName);

        Subscription deleteCollectByGid(long goodsId);

        Subscription allQuestionsByGoodsId(long goodsid, int currentPage, int rowCount);

        /**
         * startLevel, category and effect are all plain ints, so passing them in the wrong order
         * still compiles.
         */
        Subscription addShoppingCartToService(long goodsId, String goodsNo, int count, long shopid, long stockId, String specs, long colorId, String colorName, String imgPath, int startLevel
                , int category, int effect);

        Subscription shoppingAddressList();

        /**
         * Same parameters as the AllEvaluateContract presenter method, but this view side receives
         * results through its single-argument callback.
         */
        Subscription goodsAllEevaluate(long gid, int currentPage, int rowCount);

    }
}
