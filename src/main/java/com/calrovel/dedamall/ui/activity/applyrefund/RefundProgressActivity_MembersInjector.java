/*
 * Fills RefundProgressActivity's acApi field from a Dagger Provider. create or the constructor
 * keeps the provider, and both injectMembers and the static injectAcApi call get() on it each time
 * they run.
 */
package com.calrovel.dedamall.ui.activity.applyrefund;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundProgressActivity_MembersInjector implements MembersInjector<RefundProgressActivity> {

    private final Provider<Api> acApiProvider;

    public RefundProgressActivity_MembersInjector(Provider<Api> acApiProvider) {
        this.acApiProvider = acApiProvider;
    }

    public static MembersInjector<RefundProgressActivity> create(Provider<Api> acApiProvider) {
        return new RefundProgressActivity_MembersInjector(acApiProvider);
    }

    @Override
    public void injectMembers(RefundProgressActivity instance) {
        // A null activity is rejected before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.acApi = acApiProvider.get();
    }

    /**
     * Unlike injectMembers, this path does not null-check the instance.
     */
    public static void injectAcApi(RefundProgressActivity instance, Provider<Api> acApiProvider) {
        instance.acApi = acApiProvider.get();
    }
}
