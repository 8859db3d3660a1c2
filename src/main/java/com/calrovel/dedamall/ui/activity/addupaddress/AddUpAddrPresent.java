/*
 * Implements the address presenter by forwarding each request to the injected Api and relaying the
 * reply to the attached view. Each method returns the Subscription that Api gives back, which the
 * caller can hold to cancel the request. attachView must run before replies arrive, because every
 * reply lambda calls mView directly, and detachView sets it back to null.
 */
package com.calrovel.dedamall.ui.activity.addupaddress;

import android.content.Context;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.RegionData;

import javax.inject.Inject;

import rx.Subscription;

public class AddUpAddrPresent implements AddUpAddrContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so api is null inside the constructor
     * and only usable once the members injector has run.
     */
    @Inject
    Api api;

    private AddUpAddrContract.View mView;
    private Context mContext;

    @Inject
    public AddUpAddrPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(AddUpAddrContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription addShoppingAddress(String receiver, String tel, String address, String province, String city, int isdefault,
                                           int areaid, long provinceId, long cityId, long countyId) {

        // areaid is not sent to the server; it is only captured by the lambda and echoed to
        // addUpAddressCallBack, while the three region ids are sent.
        return api.addShoppingAddress(receiver, tel, address, province, city, isdefault, provinceId , cityId , countyId,o -> {
            mView.addUpAddressCallBack(areaid);
        });
    }

    @Override
    public Subscription upShoppingAddress(long addressId, String receiver, String tel,
                                          String address, String province, String city,
                                          int isdefault, int areaid,
                                          long provinceId, long cityId, long countyId) {

        // Same flow as adding, with addressId identifying the existing address to overwrite.
        return api.upShoppingAddress(addressId ,receiver, tel, address, province, city, isdefault, provinceId ,
                cityId , countyId,o -> {
            mView.addUpAddressCallBack(areaid);
        });
    }

    @Override
    public Subscription delShoppingAddress(String addressid) {
        return api.delShoppingAddress(addressid, o -> {
            mView.delAddressCallBack();
        });
    }

    @Override
    public Subscription regionList1(int parent_id, AddressProvider.AddressReceiver<Province> selector, int areaid) {
        // The reply arrives as an untyped object and is cast to RegionData; the four regionList
        // methods share this body and differ only in the receiver's type parameter.
        return api.regionList(parent_id, o -> {
            mView.regionListCallBack((RegionData) o ,selector,areaid);
        });
    }

    @Override
    public Subscription regionList2(int parent_id, AddressProvider.AddressReceiver<City> selector, int areaid) {
        return api.regionList(parent_id, o -> {
            mView.regionListCallBack((RegionData) o ,selector,areaid);
        });
    }

    @Override
    public Subscription regionList3(int parent_id, AddressProvider.AddressReceiver<County> selector, int areaid) {
        return api.regionList(parent_id, o -> {
            mView.regionListCallBack((RegionData) o ,selector,areaid);
        });
    }

    @Override
    public Subscription regionList4(int parent_id, AddressProvider.AddressReceiver<Street> selector, int areaid) {
        return api.regionList(parent_id, o -> {
            mView.regionListCallBack((RegionData) o ,selector,areaid);
        });
    }

}
