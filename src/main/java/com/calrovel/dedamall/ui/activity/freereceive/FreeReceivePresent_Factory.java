/*
 * Dagger factory that builds FreeReceivePresent in two steps. It calls the constructor with a
 * Context from the provider, then runs the members injector so the api field is filled before the
 * instance is returned. Each get call creates a new presenter, because no instance is cached here.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeReceivePresent_Factory implements Factory<FreeReceivePresent> {
    private final MembersInjector<FreeReceivePresent> freeReceivePresentMembersInjector;
    private final Provider<Context> mContextProvider;

    public FreeReceivePresent_Factory(
            MembersInjector<FreeReceivePresent> freeReceivePresentMembersInjector,
            Provider<Context> mContextProvider) {
        this.freeReceivePresentMembersInjector = freeReceivePresentMembersInjector;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public FreeReceivePresent get() {
        // Injection has to follow construction, since field injection needs the object to exist;
        // skipping it would leave api null.
        return MembersInjectors.injectMembers(
                freeReceivePresentMembersInjector, new FreeReceivePresent(mContextProvider.get()));
    }

    /**
     * Static entry point for the component; it only stores both providers and does no lookup until
     * get is called.
     */
    public static Factory<FreeReceivePresent> create(
            MembersInjector<FreeReceivePresent> freeReceivePresentMembersInjector,
            Provider<Context> mContextProvider) {
        return new FreeReceivePresent_Factory(freeReceivePresentMembersInjector, mContextProvider);
    }
}
