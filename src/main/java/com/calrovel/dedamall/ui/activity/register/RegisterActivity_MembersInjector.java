/*
 * Supplies RegisterActivity's registerPresent field from a Provider. create wraps the provider;
 * injectMembers rejects a null activity with a NullPointerException and then assigns one
 * provider.get() result; the static injectRegisterPresent does the same assignment without the
 * null check.
 */
package com.calrovel.dedamall.ui.activity.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresent> registerPresentProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresent> registerPresentProvider) {
    this.registerPresentProvider = registerPresentProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresent> registerPresentProvider) {
    return new RegisterActivity_MembersInjector(registerPresentProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call invokes get() again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.registerPresent = registerPresentProvider.get();
  }

  public static void injectRegisterPresent(
      RegisterActivity instance, Provider<RegisterPresent> registerPresentProvider) {
    instance.registerPresent = registerPresentProvider.get();
  }
}
