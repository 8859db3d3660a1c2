/*
 * Sets the Api field of a ChangePwdActivity from a provider, either through an injector instance
 * or through the static injectApi helper.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {

    private final Provider<Api> apiProvider;

    public ChangePwdActivity_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ChangePwdActivity> create(Provider<Api> apiProvider) {
        return new ChangePwdActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ChangePwdActivity instance) {
        // Null targets are rejected with an exception, and the provider is asked for a value on
        // each injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

    /**
     * Unlike injectMembers, this makes no null check on the instance.
     */
    public static void injectApi(ChangePwdActivity instance, Provider<Api> api) {
        instance.api = api.get();
    }
}
