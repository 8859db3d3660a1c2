/*
 * Builds ForgetPwdPresent instances for Dagger. get() constructs a presenter from the Context its
 * provider supplies, then passes it through the members injector so the injected fields are filled
 * before it is returned. create() is the static entry point that wires the two providers into a
 * factory.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPwdPresent_Factory implements Factory<ForgetPwdPresent> {
  private final MembersInjector<ForgetPwdPresent> forgetPwdPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public ForgetPwdPresent_Factory(
      MembersInjector<ForgetPwdPresent> forgetPwdPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.forgetPwdPresentMembersInjector = forgetPwdPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ForgetPwdPresent get() {
    // Each call constructs a new instance; nothing is cached here.
    return MembersInjectors.injectMembers(
        forgetPwdPresentMembersInjector, new ForgetPwdPresent(mContextProvider.get()));
  }

  public static Factory<ForgetPwdPresent> create(
      MembersInjector<ForgetPwdPresent> forgetPwdPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ForgetPwdPresent_Factory(forgetPwdPresentMembersInjector, mContextProvider);
  }
}
