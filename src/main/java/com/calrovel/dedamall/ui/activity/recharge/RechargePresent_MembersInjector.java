/*
 * Fills the api field of a RechargePresent from a provider; injectMembers rejects a null instance
 * first, while the static injectApi assigns directly without that check.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresent_MembersInjector implements MembersInjector<RechargePresent> {
    private final Provider<Api> apiProvider;

    public RechargePresent_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<RechargePresent> create(Provider<Api> apiProvider) {
        return new RechargePresent_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(RechargePresent instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes a new value from the provider on every call, so injecting the same instance twice
        // replaces its api.
        instance.api = apiProvider.get();
    }

    public static void injectApi(RechargePresent instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
