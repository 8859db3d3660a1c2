/*
 * Turns two Api requests into view callbacks. getReserveFromService casts its result to a list of
 * GetReserveData for getReserveCallBack, and getReserveAndNew casts its result to ReserveNewData
 * for the view method of the same name. mView is set by attachView and cleared by detachView.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.GetReserveData;
import com.calrovel.net.response.data.ReserveNewData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class BookingListPresent implements BookingListContract.Presenter {
    private BookingListContract.View mView;

    @Inject
    Api api;

    private Context mContext;

    @Inject
    public BookingListPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(BookingListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getReserveFromService() {
        // The lambda reads mView when the result arrives, not when the request starts, so
        // whichever view is attached at that moment gets the data.
        return api.getReserve(o -> mView.getReserveCallBack((List<GetReserveData>) o));
    }

    @Override
    public Subscription getReserveAndNew() {
        return api.getReserveAndNew(o -> mView.getReserveAndNew((ReserveNewData)o));
    }
}
