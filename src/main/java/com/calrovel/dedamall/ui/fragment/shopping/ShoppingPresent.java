/*
 * Presenter that fetches, updates and deletes shopping cart entries through the injected Api and
 * reports each result to the attached view. attachView must run before any request's callback
 * fires, since each callback calls mView directly. Every request method returns the Rx
 * Subscription so the caller can unsubscribe.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.bean.CartListBean;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class ShoppingPresent implements ShoppingContract.Presenter {

    /**
     * Set after construction by the members injector, not by the constructor, so it is still null
     * inside the constructor.
     */
    @Inject
    Api api;
    private Context mContext;
    private ShoppingContract.View mView;

    @Inject
    public ShoppingPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(ShoppingContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 获取购物车列表
     */
    @Override
    public Subscription shoppingCartListFromService() {
        // Both failure paths hand the view an empty list, so the view gets the same callback
        // either way and cannot tell a failed request from an empty cart.
        return api.shoppingCartList(new HttpOnNextListener2<CartListBean>() {
            @Override
            public void onNext(CartListBean data) {
                mView.shoppingCartListCallBack(data.getShoppingCartList());
            }

            @Override
            public void onError(Throwable e) {
                mView.shoppingCartListCallBack(new ArrayList<>());
            }

            @Override
            public void onFail(BaseResponse response) {
                mView.shoppingCartListCallBack(new ArrayList<>());
            }
        });
    }

    /**
     * 更改购物车商品属性
     */
    @Override
    public Subscription upShoppingCartFromService(long id, int pid, long count, int isChecked, final int position) {
        // position is not sent to the server; it is only passed back through
        // upShoppingCartCallBack on success.
        return api.upShoppingCart(id, pid, count, isChecked, new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                mView.upShoppingCartCallBack(position);
            }
        });
    }

    /**
     * 删除购物车
     */
    @Override
    public Subscription delShoppingCartFromService(String ids) {
        // Only the success path is overridden here, so the view is told only when onNext delivers
        // a result.
        return api.delShoppingCart(ids, new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                mView.delShoppingCartCallBack();
            }
        });
    }
}
