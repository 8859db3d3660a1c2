/*
 * Sets the injected Api field of AnswerFragment from a provider, asking the provider anew on each
 * injection.
 */
package com.calrovel.dedamall.ui.activity.qa;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerFragment_MembersInjector implements MembersInjector<AnswerFragment> {
  private final Provider<Api> presentProvider;

  public AnswerFragment_MembersInjector(
      Provider<Api> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<AnswerFragment> create(
      Provider<Api> presentProvider) {
    return new AnswerFragment_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(AnswerFragment instance) {
    // injectMembers rejects a null fragment with a NullPointerException, while the static
    // injectPresent writes the field with no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }

  public static void injectPresent(AnswerFragment instance, Provider<Api> presentProvider) {
    instance.present = presentProvider.get();
  }
}
