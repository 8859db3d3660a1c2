/*
 * Fills ForgetPwdActivity.forgetPwdPresent from a Dagger Provider. Each injection calls get() on
 * the provider, so whether the presenter is new or shared depends on how the provider is scoped.
 * injectMembers rejects a null activity with NullPointerException.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresent> forgetPwdPresentProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    this.forgetPwdPresentProvider = forgetPwdPresentProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    return new ForgetPwdActivity_MembersInjector(forgetPwdPresentProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers, but without the null check on instance.
   */
  public static void injectForgetPwdPresent(
      ForgetPwdActivity instance, Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }
}
