/*
 * Backs the goods detail screen by sending each request through the injected Api and passing the
 * parsed reply on to the attached view. The api field is filled in by member injection after the
 * constructor runs, and attachView must be called before any request. Each listener reads mView
 * only when the reply arrives, so replies reach whichever view is attached at that moment. Every
 * method returns the Subscription so the caller can cancel the request. Only shoppingAddressList
 * reports failures to the view; the other listeners override onNext alone.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.GoodsEvaluateData;
import com.calrovel.net.response.data.GoodsInfoData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GoodDetailPresent implements GoodDetailContract.Presenter {

    /**
     * Set by GoodDetailPresent_MembersInjector after construction, so it is still null inside the
     * constructor; every request method calls through it.
     */
    @Inject
    Api api;

    private Context mContext;
    /**
     * Set by attachView and cleared by detachView.
     */
    private GoodDetailContract.View mView;

    @Inject
    public GoodDetailPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(GoodDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    //商品详情
    @Override
    public Subscription getGoodsInfoFromService(long goodsId,int page,int rows) {
        // The reply is cast to GoodsInfoData inside onNext, so a reply of any other type throws
        // ClassCastException there.
        return api.getGoodsInfo(goodsId,page,rows, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                mView.getGoodsInfoCallBack( (GoodsInfoData) result);
            }
        });
    }
    
    
    @Override
    public Subscription goodsAllEevaluate(long goodsId, int page, int rows) {
        // Same page and rows paging as getGoodsInfoFromService, but the reply is cast to
        // GoodsEvaluateData.
        return api.goodsAllEevaluate(goodsId,page,rows, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                mView.goodsAllEevaluateCallBack( (GoodsEvaluateData) result);
            }
        });
    }

    @Override
    public Subscription addShoppingCartToService(long shopperId,
                                                 String shopperToken,
                                                 int goodsNumber,
                                                 long goodsId,
                                                 long productId,
                                                 String goodsName,
                                                 long brandId,
                                                 String brandName,
                                                 String imgUrl,
                                                 int flagBag,
                                                 int flagMerPackage,
                                                 int flagMusic
                                                 ) {
        // All twelve values are passed to the Api in the order received. The reply body is
        // ignored, and the view only learns that the add succeeded.
        return api.addShoppingCart(shopperId,shopperToken,goodsNumber,goodsId,productId,goodsName,brandId,brandName,imgUrl,flagBag,flagMerPackage,flagMusic, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                mView.addShoppingCartCallBack();
            }
        });
    }

    //添加收藏
    @Override
    public Subscription addCollectGoodsToService(long shopperId, String shopperToken, String goodsName, long goodsId,String imgUrl) {
        // Sends shopper id and token with the goods data. On success the view gets a call with no
        // arguments.
        return api.addCollectGoods(shopperId, shopperToken, goodsName, goodsId, imgUrl, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                mView.addCollectGoodsCallBack();
            }
        });
    }
    /*查询用户的所有地址*/
    @Override
    public Subscription shoppingAddressList(){
        // The typed listener needs no cast. A server reply reporting failure (onFail) and a thrown
        // error (onError) both end in shoppingAddressFail, so the view cannot tell them apart.
        return api.shoppingAddressList(new HttpOnNextListener2<AddressListData>() {
            @Override
            public void onNext(AddressListData result) {
                mView.shoppingAddressCallBack(result);
            }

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
    public Subscription getFreightFromService(String regionCode, long goodsId){
        // The freight reply is cast to FreightBean for the given region code and goods.
        return api.findGoodsFreight(regionCode, goodsId, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                mView.getFreightCallBack((FreightBean)result);

            }
        });
    }
    //根据商品id查询商品咨询
    @Override
    public Subscription allQuestionsByGoodsId(long goodsId,int page,int rows){
        return api.allQuestionsByGoodsId(goodsId, page, rows, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                // Cast to a raw List, so the element type is not checked here.
                mView.allQuestionsByGoodsId((List)result);
            }
        });
    }
    //删除收藏
    @Override
    public Subscription deleteCollectByGid(long goodsId){
        // Only goodsId is sent here, unlike addCollectGoodsToService, which also sends shopper id
        // and token.
        return api.deleteCollectByGid(goodsId, new HttpOnNextListener() {
            @Override
            public void onNext(Object result) {
                mView.deleteCollectByGid();
            }
        });
    }
}
