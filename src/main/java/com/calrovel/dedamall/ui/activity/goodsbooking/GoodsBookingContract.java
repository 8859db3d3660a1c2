/*
 * Declares the paired interfaces for the goods-booking screen: the presenter starts network
 * requests, and the view receives their results.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.bean.SshtBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.GoodsEvaluateData;
import com.calrovel.net.response.data.GoodsInfoData;

import java.util.List;

import rx.Subscription;

/**
 * Only a container for the two nested interfaces, which are package-private, so only classes in
 * this package can implement them.
 */
public class GoodsBookingContract {
    /**
     * Each request method returns an RxJava Subscription so the caller can unsubscribe to cancel
     * the request.
     */
    interface Presenter extends BasePresenter<GoodsBookingContract.View> {
        /**
         * current and size are passed through unchanged as paging values.
         */
        Subscription getGoodsInfoFromService(long goodsId,int current,int size);//商品详情
        Subscription goodsAllEevaluate(long goodsId,int current,int size);//全部评价
        Subscription addCollectGoodsToService(long goodsId,String goodsName,String goodsImage,long shopId,String shopName);//收藏
        Subscription deleteCollectByGid(long gId);//取消收藏
        Subscription shoppingAddressList();//获取收货地址
        Subscription getFreightFromService(String storeId, long addressId);//获取运费
        /**
         * categoryId and goodsId both scope the topic query.
         */
        Subscription findSshtList(final long categoryId,final long goodsId,int current,int size);//获取话题
    }

    /**
     * Each method receives one request's outcome; the presenter calls them from its response
     * listeners.
     */
    interface View extends BaseView {
        void getGoodsInfoCallBack(GoodsInfoData data);//商品详情返回
        void addCollectGoodsCallBack();//收藏
        void deleteCollectByGid();//取消收藏
        void shoppingAddressCallBack(AddressListData addressListData);//获取收货地址
        /**
         * Reports both a failed response and a request error for the address list.
         */
        void shoppingAddressFail();//没有获取到地址
        void getFreightCallBack(FreightBean freightBean);//获取运费
        void findSshtListCallBack(List<SshtBean> sshtBeans);//获取话题
        /**
         * This no-argument overload is the failure path for the topic list; the other overload
         * carries the list on success.
         */
        void findSshtListCallBack();//获取话题失败
        void goodsAllEevaluateCallBack(GoodsEvaluateData data);//全部评价
    }
}
