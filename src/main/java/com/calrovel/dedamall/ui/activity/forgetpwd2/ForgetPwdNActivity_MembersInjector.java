/*
 * Supplies the activity's presenter from a Provider: create or the constructor stores the
 * Provider, and injectMembers pulls a value from it on each call and assigns it to
 * forgetPwdPresent. A null activity is rejected with NullPointerException, while the static
 * injectForgetPwdPresent does the same assignment without that check.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd2;

import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdNActivity_MembersInjector implements MembersInjector<ForgetPwdNActivity> {
  private final Provider<ForgetPwdPresent> forgetPwdPresentProvider;

  public ForgetPwdNActivity_MembersInjector(
      Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    this.forgetPwdPresentProvider = forgetPwdPresentProvider;
  }

  public static MembersInjector<ForgetPwdNActivity> create(
      Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    return new ForgetPwdNActivity_MembersInjector(forgetPwdPresentProvider);
  }

  @Override
  public void injectMembers(ForgetPwdNActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on every injection, so whether each activity shares one presenter
    // depends on how the Provider is bound.
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }

  public static void injectForgetPwdPresent(
      ForgetPwdNActivity instance, Provider<ForgetPwdPresent> forgetPwdPresentProvider) {
    instance.forgetPwdPresent = forgetPwdPresentProvider.get();
  }
}
