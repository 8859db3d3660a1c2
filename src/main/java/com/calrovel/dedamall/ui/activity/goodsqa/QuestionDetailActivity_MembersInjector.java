/*
 * Sets the activity's presenter field from a provider. injectMembers throws NullPointerException
 * for a null activity and otherwise assigns a fresh provider.get() result to detailPresent. The
 * static injectDetailPresent does the same without the null check.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailActivity_MembersInjector implements MembersInjector<QuestionDetailActivity> {
  private final Provider<QuestionDetailPresent> detailPresentProvider;

  public QuestionDetailActivity_MembersInjector(Provider<QuestionDetailPresent> detailPresentProvider) {
    this.detailPresentProvider = detailPresentProvider;
  }

  public static MembersInjector<QuestionDetailActivity> create(
      Provider<QuestionDetailPresent> detailPresentProvider) {
    return new QuestionDetailActivity_MembersInjector(detailPresentProvider);
  }

  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.detailPresent = detailPresentProvider.get();
  }

  public static void injectDetailPresent(
      QuestionDetailActivity instance, Provider<QuestionDetailPresent> detailPresentProvider) {
    instance.detailPresent = detailPresentProvider.get();
  }
}
