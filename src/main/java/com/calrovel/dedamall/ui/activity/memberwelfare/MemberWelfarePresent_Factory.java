/*
 * Builds a MemberWelfarePresent in two steps: the constructor gets a Context from the provider,
 * then the members injector fills the injected fields such as the Api. Each get call builds a
 * fresh instance.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberWelfarePresent_Factory implements Factory<MemberWelfarePresent> {
  private final MembersInjector<MemberWelfarePresent> memberWelfarePresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public MemberWelfarePresent_Factory(
      MembersInjector<MemberWelfarePresent> memberWelfarePresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.memberWelfarePresentMembersInjector = memberWelfarePresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MemberWelfarePresent get() {
    // Injection runs on the already constructed instance, so the injected fields are set only
    // after the constructor has returned.
    return MembersInjectors.injectMembers(
        memberWelfarePresentMembersInjector, new MemberWelfarePresent(mContextProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers without calling either of them.
   */
  public static Factory<MemberWelfarePresent> create(
      MembersInjector<MemberWelfarePresent> memberWelfarePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new MemberWelfarePresent_Factory(memberWelfarePresentMembersInjector, mContextProvider);
  }
}
