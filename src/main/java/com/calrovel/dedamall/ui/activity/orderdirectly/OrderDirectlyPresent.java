/*
 * Connects the direct-order screen to the network layer. Each request method hands its arguments
 * to the injected Api, together with an anonymous HttpOnNextListener whose onNext passes the
 * parsed response to the matching View callback. Each method returns the Subscription so the
 * caller can cancel the request. The api field is set by member injection after the constructor
 * runs. The View is held from attachView until detachView, and results reach it through those
 * callbacks, not as return values.
 */
package com.calrovel.dedamall.ui.activity.orderdirectly;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.BuyGoodsData;
import com.calrovel.net.response.data.OrderPriceData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class OrderDirectlyPresent implements OrderDirectlyContract.Presenter{

    /**
     * Set by OrderDirectlyPresent_MembersInjector once the constructor has returned, so it is
     * still null inside the constructor.
     */
    @Inject
    Api api;
    /**
     * Read by every listener below when a response arrives; attachView replaces it and detachView
     * clears it.
     */
    private OrderDirectlyContract.View mView;
    private Context mContext;

    @Inject
    public OrderDirectlyPresent(@ActivityContext Context context){
        mContext = context;
    }

    @Override
    public void attachView(OrderDirectlyContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public Subscription shoppingAddressList() {
        // Only onNext is overridden, so this listener gives the view no error callback of its own.
        Subscription subscription = api.shoppingAddressList(new HttpOnNextListener<AddressListData>() {

            @Override
            public void onNext(AddressListData addressListData) {
                mView.shoppingAddressCallBack(addressListData);
            }
        });
        return subscription;
    }

    @Override
    public Subscription buyGoodsToService(long goods_id, int goods_num, long goods_sku_id, String receive_name,
                                          String receive_mobile, String receive_address, String postcode,
                                          long user_address_id, long user_coupons_id, int payment_method_id,
                                          int delivery_id, int invoice_id, int shop_id, int shop_coupons_id,Long user_vip_coupon_id ,String desc, String Invoice_title,
                                          int business_type, String nonghai_code, String nonghai_card) {
        // Arguments reach Api.buyGoods in the order they arrive here, with the listener last.
        // user_vip_coupon_id is a boxed Long, so it can carry null where the primitive ids cannot.
        Subscription subscription = api.buyGoods(goods_id, goods_num, goods_sku_id, receive_name, receive_mobile,
                receive_address, postcode, user_address_id, user_coupons_id, payment_method_id, delivery_id, invoice_id,
                shop_id, shop_coupons_id,user_vip_coupon_id, desc, Invoice_title, business_type, nonghai_code, nonghai_card,
                new HttpOnNextListener<BuyGoodsData>() {
                    @Override
                    public void onNext(BuyGoodsData buyGoodsData) {
                        mView.buyGoodsCallBack(buyGoodsData);
                    }
                });
        return subscription;
    }

    @Override
    public Subscription getFreightFromService(String goods_ids, String goods_num,Long user_address_id, Integer payment_method_id,Double platform_coupons_id, double user_vip_coupon_id, Long user_vip_coupon_details_id, String shop_data,String desc) {
        // All nine arguments pass through unchanged. The coupon ids mix boxed and primitive types:
        // platform_coupons_id is a Double and can be null, while user_vip_coupon_id is a primitive
        // double and cannot.
        Subscription subscription = api.getOrderFreight(goods_ids, goods_num,user_address_id, payment_method_id, platform_coupons_id,user_vip_coupon_id,user_vip_coupon_details_id, shop_data,desc,
                new HttpOnNextListener<FreightBean>() {
            @Override
            public void onNext(FreightBean freightBean) {
                mView.getFreightCallBack(freightBean);
            }
        });
        return subscription;
    }

    @Override
    public Subscription getOrderPrice(String goods_ids,Long user_vip_coupon_details_id,Integer platform_coupons_id,Long business_type,int user_vip_number,int user_vip_coupon_id,int Swmc,String user_address_id) {
        // user_address_id is a String here but a Long in getFreightFromService. Like Swmc, it is
        // passed to Api.getOrderPrice exactly as given.
        Subscription subscription = api.getOrderPrice(goods_ids,  user_vip_coupon_details_id,  platform_coupons_id,  business_type,  user_vip_number,  user_vip_coupon_id,Swmc, user_address_id,
                new HttpOnNextListener<OrderPriceData>() {
                    @Override
                    public void onNext(OrderPriceData orderPriceData) {
                        mView.getOrderPriceCallBack(orderPriceData);
                    }
                });
        return subscription;
    }

    @Override
    public Subscription getOrderCoupons(String shop_id) {
        // The listener is declared over a raw List and cast to a raw HttpOnNextListener to fit
        // Api.getOrderCoupons. The element types of the list are therefore not checked until the
        // view reads them.
        Subscription subscription = api.getOrderCoupons(shop_id,
                (HttpOnNextListener) new HttpOnNextListener<List>() {

                    @Override
                    public void onNext(List orderCouponsDatas) {
                        mView.getOrderCouponsCallBack(orderCouponsDatas);
                    }
                });
        return subscription;
    }


}
