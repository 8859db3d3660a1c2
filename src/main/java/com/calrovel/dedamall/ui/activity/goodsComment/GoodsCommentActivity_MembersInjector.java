/*
 * Sets the activity's api field from a Dagger Provider, asking the provider for a value on each
 * injection. injectMembers rejects a null instance with a NullPointerException before assigning.
 * The static injectApi assigns the same way without that check.
 */
package com.calrovel.dedamall.ui.activity.goodsComment;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsCommentActivity_MembersInjector implements MembersInjector<GoodsCommentActivity> {
  private final Provider<Api> apiProvider;

  public GoodsCommentActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GoodsCommentActivity> create(Provider<Api> apiProvider) {
    return new GoodsCommentActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GoodsCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(GoodsCommentActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
