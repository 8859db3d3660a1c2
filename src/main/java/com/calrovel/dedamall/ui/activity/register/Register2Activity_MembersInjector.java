/*
 * Fills Register2Activity's presenter field from a Provider. injectMembers does this during
 * component injection, and the static injectRegisterPresent sets just that one field directly.
 */
package com.calrovel.dedamall.ui.activity.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register2Activity_MembersInjector implements MembersInjector<Register2Activity> {
  private final Provider<RegisterPresent> registerPresentProvider;

  public Register2Activity_MembersInjector(Provider<RegisterPresent> registerPresentProvider) {
    this.registerPresentProvider = registerPresentProvider;
  }

  public static MembersInjector<Register2Activity> create(
      Provider<RegisterPresent> registerPresentProvider) {
    return new Register2Activity_MembersInjector(registerPresentProvider);
  }

  @Override
  public void injectMembers(Register2Activity instance) {
    // Rejects a null target up front, while the static injectRegisterPresent has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses whatever the provider returns at call time; this injector caches nothing.
    instance.registerPresent = registerPresentProvider.get();
  }

  public static void injectRegisterPresent(
      Register2Activity instance, Provider<RegisterPresent> registerPresentProvider) {
    instance.registerPresent = registerPresentProvider.get();
  }
}
