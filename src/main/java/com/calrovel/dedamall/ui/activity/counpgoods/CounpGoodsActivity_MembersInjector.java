/*
 * Fills CounpGoodsActivity's goodsPresent field from a Provider. create wraps the provider, and
 * injectMembers throws NullPointerException for a null activity and otherwise assigns
 * provider.get(). The static injectGoodsPresent makes the same assignment on a given instance
 * without the null check.
 */
package com.calrovel.dedamall.ui.activity.counpgoods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounpGoodsActivity_MembersInjector implements MembersInjector<CounpGoodsActivity> {
    private final Provider<CounpGoodsPresent> goodsPresentProvider;

    public CounpGoodsActivity_MembersInjector(Provider<CounpGoodsPresent> goodsPresentProvider) {
        this.goodsPresentProvider = goodsPresentProvider;
    }

    public static MembersInjector<CounpGoodsActivity> create(Provider<CounpGoodsPresent> goodsPresentProvider) {
        return new CounpGoodsActivity_MembersInjector(goodsPresentProvider);
    }

    @Override
    public void injectMembers(CounpGoodsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes a value from the provider on each call. Whether that value is a new presenter
        // depends on the provider.
        instance.goodsPresent = goodsPresentProvider.get();
    }

    public static void injectGoodsPresent(CounpGoodsActivity instance,
            Provider<CounpGoodsPresent> goodsPresentProvider) {
        instance.goodsPresent = goodsPresentProvider.get();
    }
}
