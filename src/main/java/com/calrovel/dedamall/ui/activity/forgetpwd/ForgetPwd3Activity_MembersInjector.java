/*
 * Dagger member injector that fills ForgetPwd3Activity.forgetPwdPresent from a Provider. create
 * wraps the given provider in a new injector. injectMembers throws NullPointerException for a null
 * instance and otherwise calls provider.get() on each injection, so the provider's scope decides
 * whether the presenter is shared.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwd3Activity_MembersInjector implements MembersInjector<ForgetPwd3Activity> {
  private final Provider<ForgetPwdPresent> forgetPwdPresentProvider;

  public ForgetPwd3Activity_MembersInjector(Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    this.forgetPwdPresentProvider = forgetPwdPresentProvider;
  }

  public static MembersInjector<ForgetPwd3Activity> create(
      Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    return new ForgetPwd3Activity_MembersInjector(forgetPwdPresentProvider);
  }

  @Override
  public void injectMembers(ForgetPwd3Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but has no null check on instance.
   */
  public static void injectForgetPwdPresent(
      ForgetPwd3Activity instance, Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }
}
