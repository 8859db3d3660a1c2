/*
 * Pairs the gift screen's view callbacks with the presenter's requests; each presenter call
 * returns an rx Subscription so the caller can hold the running request.
 */
package com.calrovel.dedamall.ui.activity.gift;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.LqlbData;

import rx.Subscription;

public interface GiftGetContract {
    interface View extends BaseView {
        void userLqlbReturn(LqlbData lqlbData);
        void userLqlbGet();
    }

    interface Presenter extends BasePresenter<View> {
        Subscription userLqlbGet();

        Subscription userLqlbReturn();
    }
}
