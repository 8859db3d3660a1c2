/*
 * Builds AddUpAddrPresent instances for the dependency graph: get constructs a presenter with a
 * Context taken from the context provider, then passes it to the members injector, which fills the
 * api field. Each get call creates a new presenter.
 */
package com.calrovel.dedamall.ui.activity.addupaddress;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddUpAddrPresent_Factory implements Factory<AddUpAddrPresent> {
    private final MembersInjector<AddUpAddrPresent> addUpAddrPresentMembersInjector;
    private final Provider<Context> mContextProvider;

    public AddUpAddrPresent_Factory(
            MembersInjector<AddUpAddrPresent> addUpAddrPresentMembersInjector,
            Provider<Context> mContextProvider) {
        this.addUpAddrPresentMembersInjector = addUpAddrPresentMembersInjector;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public AddUpAddrPresent get() {
        // Construction must come before member injection because the api field only exists on a
        // built instance.
        return MembersInjectors.injectMembers(
                addUpAddrPresentMembersInjector, new AddUpAddrPresent(mContextProvider.get()));
    }

    public static Factory<AddUpAddrPresent> create(
            MembersInjector<AddUpAddrPresent> addUpAddrPresentMembersInjector,
            Provider<Context> mContextProvider) {
        return new AddUpAddrPresent_Factory(addUpAddrPresentMembersInjector, mContextProvider);
    }
}
