/*
 * Declares the pay screen's presenter–view pair. Each Presenter method starts one request and
 * returns its Subscription, and the result comes back through a View callback rather than a return
 * value. orderPayToService and balancePay report through the same success and failure callbacks.
 * The two real-name requests report to separate callbacks, so the view can tell which request
 * answered.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.OrderInfoData;
import com.calrovel.net.response.data.RealNameData;
import com.calrovel.net.response.data.WalletInfoData;

import rx.Subscription;

public interface OrderPayContract {

    interface View extends BaseView {
        void orderPayCallBack(OrderInfoData orderInfo);
        /**
         * Receives only the numeric response code, not any message text.
         */
        void orderPayFailCallBack(int code);
        void getMyWalletInfoCallBack(WalletInfoData wallet);
        void getRealNameCallBack(RealNameData realNameData);
        void getRealNameCallBack2(RealNameData realNameData);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription orderPayToService(int payment_method, String order_num);
        Subscription balancePay(String order_num, String code);
        Subscription getMyWalletInfo();
        Subscription getRealNameFromService();
        Subscription getRealNameFromService2();
    }
}
