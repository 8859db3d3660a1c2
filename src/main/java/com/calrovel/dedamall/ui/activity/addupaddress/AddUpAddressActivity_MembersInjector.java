/*
 * Supplies AddUpAddressActivity with its presenter by calling get() on the stored provider and
 * assigning the result to the addUpPresent field.
 */
package com.calrovel.dedamall.ui.activity.addupaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUpAddressActivity_MembersInjector implements MembersInjector<AddUpAddressActivity> {
    private final Provider<AddUpAddrPresent> addUpPresentProvider;

    public AddUpAddressActivity_MembersInjector(Provider<AddUpAddrPresent> addUpPresentProvider) {
        this.addUpPresentProvider = addUpPresentProvider;
    }

    public static MembersInjector<AddUpAddressActivity> create(Provider<AddUpAddrPresent> addUpPresentProvider) {
        return new AddUpAddressActivity_MembersInjector(addUpPresentProvider);
    }

    @Override
    public void injectMembers(AddUpAddressActivity instance) {
        // Rejects a null activity with a NullPointerException before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.addUpPresent = addUpPresentProvider.get();
    }

    /**
     * Static form of the same assignment. It takes the provider as an argument and has no null
     * check.
     */
    public static void injectAddUpPresent(AddUpAddressActivity instance, Provider<AddUpAddrPresent> addUpPresentProvider) {
        instance.addUpPresent = addUpPresentProvider.get();
    }
}
