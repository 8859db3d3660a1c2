/*
 * Fills the injected api field of FreeReceivePresent from a provider, either through the
 * MembersInjector interface or through the static injectApi helper.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeReceivePresent_MembersInjector implements MembersInjector<FreeReceivePresent> {
    private final Provider<Api> apiProvider;

    public FreeReceivePresent_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<FreeReceivePresent> create(Provider<Api> apiProvider) {
        return new FreeReceivePresent_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(FreeReceivePresent instance) {
        // Null is rejected explicitly, so the failure names its cause instead of surfacing as a
        // bare field-access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried again on every injection call.
        instance.api = apiProvider.get();
    }

    /**
     * Unlike injectMembers, this helper does no null check on the instance.
     */
    public static void injectApi(FreeReceivePresent instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
