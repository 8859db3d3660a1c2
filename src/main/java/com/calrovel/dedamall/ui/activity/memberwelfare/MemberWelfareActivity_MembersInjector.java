/*
 * Dagger member injector for MemberWelfareActivity: it holds a presenter provider and, in
 * injectMembers, sets the activity's memberWelfarePresent field from provider.get().
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberWelfareActivity_MembersInjector
    implements MembersInjector<MemberWelfareActivity> {
  private final Provider<MemberWelfarePresent> memberWelfarePresentProvider;

  public MemberWelfareActivity_MembersInjector(
      Provider<MemberWelfarePresent> memberWelfarePresentProvider) {
    this.memberWelfarePresentProvider = memberWelfarePresentProvider;
  }

  public static MembersInjector<MemberWelfareActivity> create(
    Provider<MemberWelfarePresent> memberWelfarePresentProvider) {  
      return new MemberWelfareActivity_MembersInjector(memberWelfarePresentProvider);
  }

  @Override
  public void injectMembers(MemberWelfareActivity instance) {
    // A null activity fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.memberWelfarePresent = memberWelfarePresentProvider.get();
  }

  /**
   * Static form of the same field assignment, taking the provider as an argument.
   */
  public static void injectMemberWelfarePresent(
      MemberWelfareActivity instance, Provider<MemberWelfarePresent> memberWelfarePresentProvider) {
    instance.memberWelfarePresent = memberWelfarePresentProvider.get();
  }
}
