package com.calrovel.dedamall.ui.activity.goodsqa;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter by calling its constructor with the context from mContextProvider, then runs
 * the members injector on the new instance to set its api field. Because of this order, api is
 * still null while the constructor runs. create only wraps the two arguments in a new factory.
 */
public final class QuestionDetailPresent_Factory implements Factory<QuestionDetailPresent> {
  private final MembersInjector<QuestionDetailPresent> questionDetailPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public QuestionDetailPresent_Factory(
      MembersInjector<QuestionDetailPresent> questionDetailPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.questionDetailPresentMembersInjector = questionDetailPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public QuestionDetailPresent get() {
    return MembersInjectors.injectMembers(
        questionDetailPresentMembersInjector,
        new QuestionDetailPresent(mContextProvider.get()));
  }

  public static Factory<QuestionDetailPresent> create(
      MembersInjector<QuestionDetailPresent> questionDetailPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new QuestionDetailPresent_Factory(
        questionDetailPresentMembersInjector, mContextProvider);
  }
}
