/*
 * Pairs the booking list's view and presenter interfaces. Each presenter method starts one request
 * and returns its Subscription, and the matching view method receives that request's result.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.GetReserveData;
import com.calrovel.net.response.data.ReserveNewData;

import java.util.List;

import rx.Subscription;

public class BookingListContract {
    interface View extends BaseView {
        void getReserveCallBack(List<GetReserveData> getReserveDatas);

        void getReserveAndNew(ReserveNewData reserveNewData);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getReserveFromService();

        Subscription getReserveAndNew();
    }
}
