/*
 * Pairs the balance presenter with its view. Presenter calls return an Rx Subscription for the
 * caller to keep, and results come back through the View callbacks.
 */
package com.calrovel.dedamall.ui.activity.balance;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.BalanceInfoData;
import com.calrovel.net.response.data.WalletInfoData;

import java.util.List;

import rx.Subscription;

/**
 * Description:余额、余额明细
 */
public interface BalanceContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Answered by one of the fingBalanceInfoCallBack overloads: the list version on success,
         * the no-argument version on failure.
         */
        Subscription fingBalanceInfo(int currentpage, int rowcount);

        Subscription getMyWalletInfo();
    }

    interface View extends BaseView {

        void getMyWalletInfoCallBack(WalletInfoData data);

        /**
         * 请求失败或出错
         */
        void fingBalanceInfoCallBack();

        /**
         * currentpage 是这次请求的页码
         */
        void fingBalanceInfoCallBack(List<BalanceInfoData> list, int currentpage);
    }
}
