/*
 * Passes balance-detail and wallet requests from the view on to the injected Api and sends the
 * results back to the attached view. A successful page hands the list over together with the page
 * that was requested, and both fail and error call the no-argument callback so the view can roll
 * back its page counter. Because the callbacks go to mView, attachView has to come before any
 * request.
 */
package com.calrovel.dedamall.ui.activity.balance;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.BalanceInfoData;
import com.calrovel.net.response.data.WalletInfoData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class BalancePresent implements BalanceContract.Presenter {
    /**
     * Set by attachView and cleared by detachView.
     */
    private BalanceContract.View mView;
    @Inject
    Api api;
    private Context mContext;

    @Inject
    public BalancePresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(BalanceContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public Subscription fingBalanceInfo(int currentpage, int rowcount) {
        return api.fingBalanceInfo(currentpage,rowcount,new HttpOnNextListener2<List<BalanceInfoData>>() {
            @Override
            public void onNext(List<BalanceInfoData> list) {
                // Passes the requested page, not the view's current counter, so the view can tell
                // which page this list belongs to.
                mView.fingBalanceInfoCallBack(list,currentpage);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.fingBalanceInfoCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.fingBalanceInfoCallBack();
            }
        });
    }

    @Override
    public Subscription getMyWalletInfo() {
        // The listener's data is cast to WalletInfoData before it reaches the view.
        return api.getMyWalletInfo(data -> mView.getMyWalletInfoCallBack((WalletInfoData) data));
    }
}
