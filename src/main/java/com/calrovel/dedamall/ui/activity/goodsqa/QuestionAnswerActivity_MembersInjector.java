/*
 * Sets the activity's present field from a provider. injectMembers rejects a null activity with a
 * NullPointerException, while the static injectPresent assigns the field without that check. Both
 * read a value from the provider on each call, so whether the activity gets a shared presenter
 * depends on that provider.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerActivity_MembersInjector implements MembersInjector<QuestionAnswerActivity> {
  private final Provider<QuestionAnswerPresent> presentProvider;

  public QuestionAnswerActivity_MembersInjector(Provider<QuestionAnswerPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<QuestionAnswerActivity> create(
      Provider<QuestionAnswerPresent> presentProvider) {
    return new QuestionAnswerActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(QuestionAnswerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.present = presentProvider.get();
  }

  public static void injectPresent(QuestionAnswerActivity instance,
      Provider<QuestionAnswerPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
