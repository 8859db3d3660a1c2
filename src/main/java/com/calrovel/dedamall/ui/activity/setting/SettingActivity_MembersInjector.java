/*
 * Fills SettingActivity's api field from the Api provider passed in; the constructor and create
 * only store that provider, and each injection asks it for a fresh value.
 */
package com.calrovel.dedamall.ui.activity.setting;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<Api> apiProvider;

    public SettingActivity_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<Api> apiProvider) {
        return new SettingActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = apiProvider.get();
        }
    }

    /**
     * Static variant that sets only api from the given provider, without the null check that
     * injectMembers does.
     */
    public static void injectApi(SettingActivity instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
