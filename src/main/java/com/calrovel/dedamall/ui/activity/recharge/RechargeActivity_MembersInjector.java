/*
 * Supplies a RechargeActivity with its presenter: injectMembers checks the instance, then sets its
 * rechargePresent field to a value taken from the provider. The static injectRechargePresent makes
 * the same assignment without the null check.
 */
package com.calrovel.dedamall.ui.activity.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
    private final Provider<RechargePresent> rechargePresentProvider;

    public RechargeActivity_MembersInjector(Provider<RechargePresent> rechargePresentProvider) {
        this.rechargePresentProvider = rechargePresentProvider;
    }

    public static MembersInjector<RechargeActivity> create(
            Provider<RechargePresent> rechargePresentProvider) {
        return new RechargeActivity_MembersInjector(rechargePresentProvider);
    }

    @Override
    public void injectMembers(RechargeActivity instance) {
        // A null instance stops injection here with a NullPointerException, before the provider is
        // asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.rechargePresent = rechargePresentProvider.get();
    }

    public static void injectRechargePresent(
            RechargeActivity instance, Provider<RechargePresent> rechargePresentProvider) {
        instance.rechargePresent = rechargePresentProvider.get();
    }
}
