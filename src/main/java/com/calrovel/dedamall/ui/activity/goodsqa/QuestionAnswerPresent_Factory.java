/*
 * Creates the presenter for injection. get builds it with a context from mContextProvider and then
 * passes it to the members injector, which fills the api field. Because the field is set only
 * after construction, api is still null while the constructor runs. The static create only bundles
 * the two arguments into a new factory.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionAnswerPresent_Factory implements Factory<QuestionAnswerPresent> {
  private final MembersInjector<QuestionAnswerPresent> questionAnswerPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public QuestionAnswerPresent_Factory(
      MembersInjector<QuestionAnswerPresent> questionAnswerPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.questionAnswerPresentMembersInjector = questionAnswerPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public QuestionAnswerPresent get() {
    return MembersInjectors.injectMembers(
        questionAnswerPresentMembersInjector, new QuestionAnswerPresent(mContextProvider.get()));
  }

  public static Factory<QuestionAnswerPresent> create(
      MembersInjector<QuestionAnswerPresent> questionAnswerPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new QuestionAnswerPresent_Factory(questionAnswerPresentMembersInjector, mContextProvider);
  }
}
