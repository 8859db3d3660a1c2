/*
 * Pairs the view and presenter roles of the person info screen. Each Presenter method starts one
 * server request and returns its rx Subscription, which callers can unsubscribe. Its result
 * arrives through the matching View callback, as getOrderCountFromService does with
 * gettOrderCountCallBack.
 */
package com.calrovel.dedamall.ui.fragment.personinfo;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.RealNameBean;
import com.calrovel.net.response.data.CountsData;
import com.calrovel.net.response.data.MessageData;
import com.calrovel.net.response.data.MyGrowData;

import java.util.List;

import rx.Subscription;

public interface PresonInfoCotract {
    interface View extends BaseView {
        void getRealNameCallBack(RealNameBean data);
        void gettOrderCountCallBack(CountsData data);
        void getDiscountAndServiceCallBack(List<MessageData> data);
        void findMyGrowCallBack(MyGrowData data);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getRealNameFromService();
        Subscription getOrderCountFromService();
        Subscription findMyGrowFromService();
        Subscription getDiscountAndService();
    }
}
