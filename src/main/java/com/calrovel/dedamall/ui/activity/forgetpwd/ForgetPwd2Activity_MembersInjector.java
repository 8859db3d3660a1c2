/*
 * Gives ForgetPwd2Activity its presenter. injectMembers takes a ForgetPwdPresent from the provider
 * passed in at creation and writes it straight into the activity's package-visible field.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwd2Activity_MembersInjector implements MembersInjector<ForgetPwd2Activity> {
  private final Provider<ForgetPwdPresent> forgetPwdPresentProvider;

  public ForgetPwd2Activity_MembersInjector(Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    this.forgetPwdPresentProvider = forgetPwdPresentProvider;
  }

  public static MembersInjector<ForgetPwd2Activity> create(Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    return new ForgetPwd2Activity_MembersInjector(forgetPwdPresentProvider);
  }

  @Override
  public void injectMembers(ForgetPwd2Activity instance) {
    // A null activity fails at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }

  /**
   * Static form that sets only the presenter, taking the provider as an argument on each call.
   */
  public static void injectForgetPwdPresent(ForgetPwd2Activity instance, Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }
}
