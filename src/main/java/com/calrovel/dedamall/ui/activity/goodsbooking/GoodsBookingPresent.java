/*
 * Implements the goods-booking presenter by forwarding each request to the injected Api object and
 * passing results back to the attached view. attachView must run before any request, since every
 * listener writes straight to mView. Each method hands Api an anonymous listener and returns the
 * Subscription it gets back, so the caller decides when to cancel. Only the address-list and
 * topic-list requests also pass failures and errors on to the view; the other requests forward
 * only a successful onNext.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.bean.SshtBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.GoodsEvaluateData;
import com.calrovel.net.response.data.GoodsInfoData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Keeps no request state of its own; all results go straight to the view.
 */
public class GoodsBookingPresent implements GoodsBookingContract.Presenter {
    /**
     * Filled by field injection, so it is null until the injector has run on this object, and any
     * request before that fails.
     */
    @Inject
    Api api;
    /**
     * Set by attachView and cleared by detachView; the listeners read it when a response arrives,
     * not when the request starts.
     */
    private GoodsBookingContract.View mView;
    private Context mContext;

    @Inject
    public GoodsBookingPresent(@ActivityContext Context context) {
        mContext = context;
    }

    /**
     * Must be called before any request method, because every callback dereferences mView.
     */
    @Override
    public void attachView(GoodsBookingContract.View view) {
        mView = view;
    }

    /**
     * After this, mView is null, so callers should unsubscribe pending Subscriptions before or
     * when detaching.
     */
    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getGoodsInfoFromService(long goodsId, int current, int size) {
        // Uses the one-method listener, so only a successful response reaches the view here.
        return api.getGoodsInfo( goodsId,  current,  size, new HttpOnNextListener<GoodsInfoData>() {
            @Override
            public void onNext(GoodsInfoData data) {
                mView.getGoodsInfoCallBack(data);
            }
        });
    }

    @Override
    public Subscription goodsAllEevaluate(long goodsId, int current, int size) {
        return api.goodsAllEevaluate( goodsId,  current,  size, new HttpOnNextListener<GoodsEvaluateData>() {
            @Override
            public void onNext(GoodsEvaluateData data) {
                mView.goodsAllEevaluateCallBack(data);
            }
        });
    }

    @Override
    public Subscription addCollectGoodsToService(long goodsId, String goodsName, String goodsImage, long shopId, String shopName) {
        // A raw listener is used because the response body is ignored; onNext only signals
        // success.
        return api.addCollectGoods(goodsId, goodsName,  goodsImage,  shopId,  shopName, new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                mView.addCollectGoodsCallBack();
            }
        });
    }

    @Override
    public Subscription shoppingAddressList() {
        // Uses HttpOnNextListener2 so that both a failed response (onFail) and a thrown error
        // (onError) report shoppingAddressFail to the view.
        return api.shoppingAddressList(new HttpOnNextListener2<AddressListData>() {
            @Override
            public void onNext(AddressListData data) {
                mView.shoppingAddressCallBack(data);
            }

            // Called with the server's BaseResponse; its contents are not passed on, only the fact
            // of failure.
            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.shoppingAddressFail();
            }

            @Override
            public void onError(Throwable e) {
                mView.shoppingAddressFail();
            }
        });
    }

    @Override
    public Subscription getFreightFromService(String storeId, long addressId) {
        return api.findGoodsFreight(storeId,addressId,new HttpOnNextListener<FreightBean>() {
            @Override
            public void onNext(FreightBean data) {
                mView.getFreightCallBack(data);
            }
        });
    }

    @Override
    public Subscription findSshtList(long categoryId,long goodsId, int current, int size) {
        // onNext passes the topic list to the view, while onFail and onError both call the
        // no-argument findSshtListCallBack.
        return api.findSshtList( categoryId, goodsId,  current, size, new HttpOnNextListener2<List<SshtBean>>() {
            @Override
            public void onNext(List<SshtBean> data) {
                mView.findSshtListCallBack(data);
            }
            @Override
            public void onFail(BaseResponse baseResponse) {
                // Failure is reported through the no-argument overload, which the view handles as
                // an empty or failed topic list.
                mView.findSshtListCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.findSshtListCallBack();
            }
        });
    }

    @Override
    public Subscription deleteCollectByGid(long gId) {
        // As with adding a favourite, the payload is discarded and only success is reported.
        return api.deleteCollectByGid(gId, new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                mView.deleteCollectByGid();
            }
        });
    }
}
