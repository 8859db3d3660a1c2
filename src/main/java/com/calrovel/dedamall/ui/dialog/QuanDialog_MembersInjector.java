/*
 * Dagger members injector that fills QuanDialog's api field from the given Provider. injectMembers
 * rejects a null dialog with NullPointerException, while the static injectApi assigns without that
 * check.
 */
package com.calrovel.dedamall.ui.dialog;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuanDialog_MembersInjector implements MembersInjector<QuanDialog> {
    /**
     * Queried at each injection rather than at construction, so each dialog gets whatever the
     * provider returns at that moment.
     */
    private final Provider<Api> apiProvider;

    public QuanDialog_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<QuanDialog> create(Provider<Api> apiProvider) {
        return new QuanDialog_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(QuanDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = this.apiProvider.get();
        }
    }

    public static void injectApi(QuanDialog instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
