/*
 * Builds RechargePresent instances on request: get constructs one with the context the provider
 * yields, then runs the members injector on it so the api field is filled before the object is
 * returned. create is a static shortcut for the constructor.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresent_Factory implements Factory<RechargePresent> {
    private final MembersInjector<RechargePresent> rechargePresentMembersInjector;

    private final Provider<Context> mContextProvider;

    public RechargePresent_Factory(
            MembersInjector<RechargePresent> rechargePresentMembersInjector,
            Provider<Context> mContextProvider) {
        this.rechargePresentMembersInjector = rechargePresentMembersInjector;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public RechargePresent get() {
        // Each call produces a new presenter and asks mContextProvider again; nothing is cached
        // here.
        return MembersInjectors.injectMembers(
                rechargePresentMembersInjector, new RechargePresent(mContextProvider.get()));
    }

    public static Factory<RechargePresent> create(
            MembersInjector<RechargePresent> rechargePresentMembersInjector,
            Provider<Context> mContextProvider) {
        return new RechargePresent_Factory(rechargePresentMembersInjector, mContextProvider);
    }
}
