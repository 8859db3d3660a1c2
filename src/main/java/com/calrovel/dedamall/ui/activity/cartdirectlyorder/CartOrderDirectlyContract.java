/*
 * Pairs a View that receives order-screen results with a Presenter that starts the requests
 * producing them. Each Presenter method returns an rx Subscription that the caller can keep in
 * order to unsubscribe. Each result comes back through the matching View callback:
 * shoppingAddressList to shoppingAddressCallBack, getFreightFromService to getFreightCallBack, and
 * so on for price, coupons and buying. Presenter extends BasePresenter over this View, which ties
 * the two together through attachView and detachView.
 */
package com.calrovel.dedamall.ui.activity.cartdirectlyorder;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.BuyGoodsData;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.net.response.data.OrderPriceData;

import java.util.List;

import rx.Subscription;

public interface CartOrderDirectlyContract {
    interface View extends BaseView {
        void shoppingAddressCallBack(AddressListData addressData);

        void getFreightCallBack(FreightBean freightBean);

        void getOrderPriceCallBack(OrderPriceData priceData);

        void getOrderCouponsCallBack(List<OrderCouponsData> couponsDataList);

        void cartBuyGoodsCallBack(BuyGoodsData buyGoodsData);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription shoppingAddressList();

        /**
         * Boxed parameters such as addressId, transType, transWeight and businessId can be passed
         * as null, while transVolume is a primitive double and always carries a value.
         */
        Subscription getFreightFromService(String tran_fee_province, String tran_fee_city,
                                           Long addressId, Integer transType,
                                           Double transWeight,
                                           double transVolume,
                                           Long businessId,
                                           String goodsData);

        /**
         * addressId, logistics and couponId are boxed and may be null; useDou, isInvoice and
         * isInvoiceearnest are primitive ints.
         */
        Subscription getOrderPrice(String goods,
                                   Long addressId,
                                   Integer logistics,
                                   Long couponId,
                                   int useDou,
                                   int isInvoice,
                                   int isInvoiceearnest
        );

        Subscription getOrderCoupons(String goods);

        /**
         * deliveryId is a primitive long and always has a value, whereas couponId is a boxed Long
         * that may be null.
         */
        Subscription cartBuyGoodsToService(String goods, long deliveryId,
                                           String remark, int is_invoice, Long couponId,
                                           int useDou, String usePhase, String earnestor,
                                           String earnestorUnit, String tintax);
    }
}
