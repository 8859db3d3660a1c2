/*
 * Defines the two sides of the add/update-address screen: a presenter that issues address save,
 * delete and region-lookup requests, each returning an rx Subscription, and a view that receives
 * the results. The presenter is bound to its view through BasePresenter, and each result reaches
 * the view through one of the view's callback methods.
 */
package com.calrovel.dedamall.ui.activity.addupaddress;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.RegionData;

import rx.Subscription;

public interface AddUpAddrContract {
    interface Presenter extends BasePresenter<View> {
        Subscription addShoppingAddress(String receiver,String tel,
                                        String address,String province,String city,
                                        int isdefault,int areaid,long provinceId,long cityId,long countyId);
        Subscription upShoppingAddress(long addressId, String receiver, String tel,
                                       String address, String province, String city,
                                       int isdefault, int areaid, long provinceId, long cityId, long countyId);
        Subscription delShoppingAddress(String addressid);
        /**
         * The four regionList methods differ only in the level type of the receiver; parent_id
         * selects which regions to list, and selector and areaid are handed back unchanged in
         * regionListCallBack so the view knows which receiver to fill.
         */
        Subscription regionList1(int parent_id, AddressProvider.AddressReceiver<Province> selector, int areaid);
        Subscription regionList2(int parent_id, AddressProvider.AddressReceiver<City> selector, int areaid);
        Subscription regionList3(int parent_id, AddressProvider.AddressReceiver<County> selector, int areaid);
        Subscription regionList4(int parent_id, AddressProvider.AddressReceiver<Street> selector, int areaid);

    }

    interface View extends BaseView {
        void addUpAddressCallBack(int areaid);
        void delAddressCallBack();
        /**
         * selector is a raw AddressReceiver so a single callback can serve all four region levels.
         */
        void regionListCallBack(RegionData o, AddressProvider.AddressReceiver selector, int areaid);
    }
}
