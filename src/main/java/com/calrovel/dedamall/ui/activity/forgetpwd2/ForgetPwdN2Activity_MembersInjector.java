/*
 * Sets the forgetPwdPresent field of a ForgetPwdN2Activity from a presenter provider. The activity
 * relies on this field being set before its injectDagger calls attachView on the presenter.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd2;

import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdN2Activity_MembersInjector implements MembersInjector<ForgetPwdN2Activity> {
  private final Provider<ForgetPwdPresent> forgetPwdPresentProvider;

  public ForgetPwdN2Activity_MembersInjector(Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    this.forgetPwdPresentProvider = forgetPwdPresentProvider;
  }

  public static MembersInjector<ForgetPwdN2Activity> create(
      Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    return new ForgetPwdN2Activity_MembersInjector(forgetPwdPresentProvider);
  }

  @Override
  public void injectMembers(ForgetPwdN2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a presenter; whether that presenter is new depends on
    // how the provider is bound.
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check.
   */
  public static void injectForgetPwdPresent(
      ForgetPwdN2Activity instance, Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }
}
