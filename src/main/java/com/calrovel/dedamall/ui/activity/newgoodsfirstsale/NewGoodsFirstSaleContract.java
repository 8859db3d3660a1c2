package com.calrovel.dedamall.ui.activity.newgoodsfirstsale;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.GetNewGoodsData;
import com.calrovel.net.response.data.ReserveNewData;

import java.util.List;

import rx.Subscription;

/**
 * Pairs the screen's two result callbacks with the two presenter requests that feed them. Each
 * request returns a `Subscription`, and the matching view method receives the result.
 */
public class NewGoodsFirstSaleContract {
    interface View extends BaseView {
        void getNewGoodsCallBack(List<GetNewGoodsData> data);
        void getReserveAndNew(ReserveNewData data);
    }

    interface Presenter extends BasePresenter<NewGoodsFirstSaleContract.View> {
        Subscription getNewGoodsFormService();
        Subscription getReserveAndNew();
    }

}
