/*
 * Fills the presenter's api field from a provider. injectMembers throws a NullPointerException for
 * a null presenter, while the static injectApi assigns the field directly without that check. Each
 * call reads the provider again.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerPresent_MembersInjector implements MembersInjector<QuestionAnswerPresent> {
  private final Provider<Api> apiProvider;

  public QuestionAnswerPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<QuestionAnswerPresent> create(Provider<Api> apiProvider) {
    return new QuestionAnswerPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(QuestionAnswerPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(QuestionAnswerPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
