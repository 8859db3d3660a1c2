/*
 * Defines the cart screen's presenter and view. Each presenter call starts a server request that
 * deletes, lists or updates cart items and returns its Subscription. Each request has a matching
 * view callback.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.entity.CartGoodsEntity;

import java.util.List;

import rx.Subscription;

public interface ShoppingContract {

    interface Presenter extends BasePresenter<View> {
        Subscription delShoppingCartFromService(String cartId);
        Subscription shoppingCartListFromService();
        Subscription upShoppingCartFromService(long goodsId, int quantity, long skuId, int classType, int selected);
    }

    interface View extends BaseView {
        void delShoppingCartCallBack();
        void shoppingCartListCallBack(List<CartGoodsEntity> cartGoodsEntities);
        void upShoppingCartCallBack(int status);
    }
}
