/*
 * Pairs the address screen's view and presenter. The presenter starts the list request and returns
 * its Subscription, and the view receives the AddressListData result.
 */
package com.calrovel.dedamall.ui.activity.address;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.AddressListData;

import rx.Subscription;

public interface AddressContrac {

    interface View extends BaseView {

        void shoppingAddressCallBack(AddressListData addressListData);
    }



    interface Presenter extends BasePresenter<View> {

        Subscription shoppingAddressList();
    }


}
