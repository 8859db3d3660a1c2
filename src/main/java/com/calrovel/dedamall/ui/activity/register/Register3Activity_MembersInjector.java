/*
 * Dagger member injector for Register3Activity that fills its registerPresent field from a
 * Provider. Each call invokes provider.get(), so whether activities share one presenter instance
 * depends on that provider's scoping.
 */
package com.calrovel.dedamall.ui.activity.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register3Activity_MembersInjector
    implements MembersInjector<Register3Activity> {
  private final Provider<RegisterPresent> registerPresentProvider;

  public Register3Activity_MembersInjector(
      Provider<RegisterPresent> registerPresentProvider) {
    this.registerPresentProvider = registerPresentProvider;
  }

  public static MembersInjector<Register3Activity> create(
      Provider<RegisterPresent> registerPresentProvider) {
    return new Register3Activity_MembersInjector(registerPresentProvider);
  }

  @Override
  public void injectMembers(Register3Activity instance) {
    // A null target fails fast with a message, instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresent = registerPresentProvider.get();
  }

  /**
   * Static form used to set the single field directly. Unlike injectMembers, it has no null check
   * on instance.
   */
  public static void injectRegisterPresent(Register3Activity instance,
      Provider<RegisterPresent> registerPresentProvider) {
    instance.registerPresent = registerPresentProvider.get();
  }
}
