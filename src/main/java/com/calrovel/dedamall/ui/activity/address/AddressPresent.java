/*
 * Presenter that loads the shipping address list through the injected Api and passes the reply to
 * whichever view is attached.
 */
package com.calrovel.dedamall.ui.activity.address;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.AddressListData;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @description: 收货地址界面控制层
 */

public class AddressPresent implements AddressContrac.Presenter {

    @Inject
    Api api;
    private AddressContrac.View mView;
    private Context mContext;

    @Inject
    public AddressPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(AddressContrac.View view) {
        mView = view;

    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public Subscription shoppingAddressList() {
        // The reply arrives as an untyped object and is cast to AddressListData. mView must be
        // attached by then, since detachView sets it to null.
        return api.shoppingAddressList(o ->
               mView.shoppingAddressCallBack((AddressListData) o));
    }
}
