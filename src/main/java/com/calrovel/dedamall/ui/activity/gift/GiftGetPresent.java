/*
 * Sends the two gift requests through the injected Api and forwards each response to the attached
 * view.
 */
package com.calrovel.dedamall.ui.activity.gift;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;

import javax.inject.Inject;

import rx.Subscription;

public class GiftGetPresent implements GiftGetContract.Presenter {

    private GiftGetContract.View mView;
    private Context mContext;

    /**
     * Api is set by field injection after the constructor runs, so it is not available inside the
     * constructor.
     */
    @Inject
    Api api;

    @Inject
    public GiftGetPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(GiftGetContract.View view) {
        this.mView = view;
    }


    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public Subscription userLqlbReturn() {

        // The callback uses whichever view is attached when the response arrives; detachView sets
        // it to null.
        return api.userLqlbReturn(resp -> {
            mView.userLqlbReturn(resp);
        });
    }

    @Override
    public Subscription userLqlbGet() {
        return api.userLqlbGet(resp -> {
            mView.userLqlbGet();
        });
    }
}
