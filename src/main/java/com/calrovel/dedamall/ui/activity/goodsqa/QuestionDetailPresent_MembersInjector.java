/*
 * Fills the presenter's api field from a provider. injectMembers throws NullPointerException for a
 * null presenter and then assigns apiProvider.get(). The static injectApi makes the same
 * assignment without the null check.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailPresent_MembersInjector implements MembersInjector<QuestionDetailPresent> {
  private final Provider<Api> apiProvider;

  public QuestionDetailPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<QuestionDetailPresent> create(Provider<Api> apiProvider) {
    return new QuestionDetailPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(QuestionDetailPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(QuestionDetailPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
