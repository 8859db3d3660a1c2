/*
 * Runs the order-payment requests for the pay screen. Each method calls the injected Api with a
 * listener that forwards the result to the attached View, and returns the Subscription for
 * cancellation. The two payment paths use HttpOnNextListener2, so a failed response's code reaches
 * orderPayFailCallBack. The wallet and real-name lookups report only successes. Responses go to
 * whichever view attachView set last.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.OrderInfoData;
import com.calrovel.net.response.data.RealNameData;
import com.calrovel.net.response.data.WalletInfoData;

import javax.inject.Inject;

import rx.Subscription;

public class OrderPayPresent implements OrderPayContract.Presenter{

    /**
     * Set by OrderPayPresent_MembersInjector after the constructor returns, so it is not available
     * inside the constructor.
     */
    @Inject
    Api api;
    private OrderPayContract.View mView;
    private Context mContext;


    @Inject
    public OrderPayPresent(@ActivityContext Context context){
        mContext = context;
    }

    @Override
    public void attachView(OrderPayContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public Subscription orderPayToService(int payment_method, String order_num) {
        // onFail passes only baseResponse.getCode(), so the view tells failures apart by code
        // alone.
        Subscription subscription = api.orderPay(payment_method, order_num, new HttpOnNextListener2<OrderInfoData>() {
            @Override
            public void onNext(OrderInfoData orderInfo) {
                mView.orderPayCallBack(orderInfo);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.orderPayFailCallBack(baseResponse.getCode());
            }
        });
        return subscription;
    }

    @Override
    public Subscription balancePay(String order_num, String code) {
        // Sends the order number together with code and reports through the same two callbacks as
        // orderPayToService. The callback alone therefore does not show which payment path
        // answered.
        Subscription subscription = api.balancePay(order_num, code, new HttpOnNextListener2<OrderInfoData>() {
            @Override
            public void onNext(OrderInfoData orderInfo) {
                mView.orderPayCallBack(orderInfo);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.orderPayFailCallBack(baseResponse.getCode());
            }
        });
        return subscription;
    }

    @Override
    public Subscription getMyWalletInfo() {
        Subscription subscription = api.getMyWalletInfo(new HttpOnNextListener<WalletInfoData>() {
            @Override
            public void onNext(WalletInfoData walletInfoData) {
                mView.getMyWalletInfoCallBack(walletInfoData);
            }
        });
        return subscription;
    }

    @Override
    public Subscription getRealNameFromService() {
        Subscription subscription = api.getRealName(new HttpOnNextListener<RealNameData>() {
            @Override
            public void onNext(RealNameData realNameData) {
                mView.getRealNameCallBack(realNameData);
            }
        });
        return subscription;
    }

    @Override
    public Subscription getRealNameFromService2() {
        // Makes the same getRealName request as getRealNameFromService; only the view callback
        // differs. This lets the screen handle the same data in two different ways.
        Subscription subscription = api.getRealName(new HttpOnNextListener<RealNameData>() {
            @Override
            public void onNext(RealNameData realNameData) {
                mView.getRealNameCallBack2(realNameData);
            }
        });
        return subscription;
    }
}
