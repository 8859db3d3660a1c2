/*
 * Implements the order presenter by passing each request's arguments to the injected Api and
 * returning the Subscription that Api hands back. Each call supplies a lambda that casts the
 * untyped result to the type its View callback expects and forwards it to mView. attachView must
 * have run before any result arrives, and results should not arrive after detachView, because
 * every lambda dereferences mView.
 */
package com.calrovel.dedamall.ui.activity.cartdirectlyorder;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.BuyGoodsData;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.net.response.data.OrderPriceData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CartOrderDirectlyPresent implements CartOrderDirectlyContract.Presenter {
    private CartOrderDirectlyContract.View mView;
    private Context mContext;
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and usable only from the request methods.
     */
    @Inject
    Api api;

    @Inject
    public CartOrderDirectlyPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(CartOrderDirectlyContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription shoppingAddressList() {
        // The result is cast to AddressListData; any other runtime type throws ClassCastException
        // inside the callback.
        return api.shoppingAddressList(data -> {
            mView.shoppingAddressCallBack((AddressListData) data);
        });
    }

    @Override
    public Subscription getFreightFromService(String tran_fee_province, String tran_fee_city,
                                              Long addressId, Integer transType,
                                              Double transWeight,
                                              double transVolume,
                                              Long businessId, String goodsData) {
        // The literal "0" is passed unchanged on every freight request, so callers of this method
        // cannot vary it.
        return api.getOrderFreight(tran_fee_province, tran_fee_city, addressId,
                transType, transWeight, transVolume, businessId, goodsData, "0",
                data -> mView.getFreightCallBack((FreightBean) data));
    }

    @Override
    public Subscription getOrderPrice(String goods, Long addressId, Integer logistics, Long couponId,
                                      int useDou, int isInvoice, int isInvoiceearnest) {
        // The price request uses the same fixed "0" argument after the caller's seven values.
        return api.getOrderPrice(goods, addressId, logistics, couponId, useDou, isInvoice, isInvoiceearnest
                , "0", data -> mView.getOrderPriceCallBack((OrderPriceData) data));
    }

    @Override
    public Subscription getOrderCoupons(String goods) {
        // The cast to List<OrderCouponsData> is unchecked: only List is verified at runtime, so a
        // wrong element type surfaces later, where the view reads elements.
        return api.getOrderCoupons(goods, data -> mView.getOrderCouponsCallBack((List<OrderCouponsData>) data));
    }

    @Override
    public Subscription cartBuyGoodsToService(String goods, long deliveryId,
                                              String remark, int is_invoice, Long couponId,
                                              int useDou, String usePhase, String earnestor,
                                              String earnestorUnit, String tintax) {

        // All ten arguments reach api.cartBuyGoodsNew in their declared order; this call adds no
        // fixed extra value.
        return api.cartBuyGoodsNew(goods, deliveryId, remark, is_invoice, couponId, useDou, usePhase
                , earnestor, earnestorUnit, tintax, data -> mView.cartBuyGoodsCallBack((BuyGoodsData) data));
    }
}
