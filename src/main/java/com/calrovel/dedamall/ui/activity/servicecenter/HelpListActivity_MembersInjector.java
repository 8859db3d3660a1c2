/*
 * Sets the Api field of a HelpListActivity from a Provider, either through an injector built by
 * create or through the static injectApi helper.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpListActivity_MembersInjector implements MembersInjector<HelpListActivity> {
    private final Provider<Api> apiProvider;

    public HelpListActivity_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<HelpListActivity> create(Provider<Api> apiProvider) {
        return new HelpListActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(HelpListActivity instance) {
        // A null instance is rejected before the provider is asked for an Api.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

    /**
     * Writes the field directly, without the null check that injectMembers performs.
     */
    public static void injectApi(HelpListActivity instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
