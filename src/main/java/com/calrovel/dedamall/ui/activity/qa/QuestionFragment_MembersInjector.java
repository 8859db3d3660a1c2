/*
 * Sets QuestionFragment's present field from a Provider of Api. injectMembers rejects a null
 * fragment with a NullPointerException and otherwise calls get on the provider each time it
 * injects. injectPresent makes the same assignment without the null check.
 */
package com.calrovel.dedamall.ui.activity.qa;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<Api> presentProvider;

  public QuestionFragment_MembersInjector(Provider<Api> presentProvider) {  
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<QuestionFragment> create(Provider<Api> presentProvider) {
      return new QuestionFragment_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }
  
  public static void injectPresent(QuestionFragment instance, Provider<Api> presentProvider) {
    instance.present = presentProvider.get();
  }
}
