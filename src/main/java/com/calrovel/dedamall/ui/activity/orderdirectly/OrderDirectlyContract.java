/*
 * Pairs the order-directly screen with its presenter. View declares five callbacks, each taking
 * one response type. Presenter declares five request methods, each returning an rx Subscription
 * that the caller can unsubscribe from to stop delivery.
 */
package com.calrovel.dedamall.ui.activity.orderdirectly;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.BuyGoodsData;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.net.response.data.OrderPriceData;

import java.util.List;

import rx.Subscription;

public interface OrderDirectlyContract {
    interface View extends BaseView {
        void getOrderCouponsCallBack(List<OrderCouponsData> orderCouponsDataList);

        void shoppingAddressCallBack(AddressListData addressListData);

        void getFreightCallBack(FreightBean freightBean);

        void getOrderPriceCallBack(OrderPriceData orderPriceData);

        void buyGoodsCallBack(BuyGoodsData buyGoodsData);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription getOrderCoupons(String goodsParamList);

        Subscription shoppingAddressList();

        /**
         * Boxed parameters such as delivery_time, bookings_number, piece_number and id can be
         * passed null. The primitive volume cannot.
         */
        Subscription getFreightFromService(String receiving_province, String receiving_city,
                                           Long delivery_time, Integer bookings_number,Double piece_number,double volume,Long id,
                                           String goods_type,String cartIds);

        /**
         * addressIds, deliveryTypes and couponIds are boxed and may be null. The int flags always
         * need a value.
         */
        Subscription getOrderPrice(String goodsParamList,Long addressIds,Integer deliveryTypes,Long couponIds,int useBean,int payMethod, int isReceipt,String buyerRemark);

        /**
         * The wowCoin values appear twice, once as long and int and once as the String pair
         * wowCoinCounts and wowCoinUsages. couponId is the only boxed, nullable id here.
         */
        Subscription buyGoodsToService(long wowCoinCount, int wowCoinUsage, long addressIds, String consignee_name
                , String consignee_mobile, String consignee_address, String orderOperateGoods, long platformCouponIds, long sellerCouponIds, int paymentType
                , int ladderFlag, int receiptType, int cartFlag,int buyUserId, Long couponId, String buyerRemark,String identifyNum,int isUseWowCoin,String wowCoinCounts, String wowCoinUsages);
    }
}
