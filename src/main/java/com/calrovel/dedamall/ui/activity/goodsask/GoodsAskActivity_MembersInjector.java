/*
 * Gives GoodsAskActivity its Api by taking one instance from a Dagger provider on each injection.
 * injectMembers rejects a null target with NullPointerException, and injectApi makes the same
 * assignment without that check.
 */
package com.calrovel.dedamall.ui.activity.goodsask;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAskActivity_MembersInjector implements MembersInjector<GoodsAskActivity> {
    private final Provider<Api> apiProvider;

    public GoodsAskActivity_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<GoodsAskActivity> create(Provider<Api> apiProvider) {
        return new GoodsAskActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(GoodsAskActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, replacing any Api set before.
        instance.api = apiProvider.get();
    }

    public static void injectApi(GoodsAskActivity instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
