/*
 * Sets CommentActivity's api and okHttpHelper fields, each from its own Provider. injectMembers
 * sets both in one call and rejects a null instance. The static injectApi and injectOkHttpHelper
 * set one field each, without that check.
 */
package com.calrovel.dedamall.ui.activity.comment;

import com.calrovel.net.Api;
import com.calrovel.net.OkHttpHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<OkHttpHelper> okHttpHelperProvider;

  public CommentActivity_MembersInjector(
      Provider<Api> apiProvider, Provider<OkHttpHelper> okHttpHelperProvider) {
    this.apiProvider = apiProvider;
    this.okHttpHelperProvider = okHttpHelperProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<Api> apiProvider, Provider<OkHttpHelper> okHttpHelperProvider) {
    return new CommentActivity_MembersInjector(apiProvider, okHttpHelperProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    if (instance == null) {
      // The null check comes first, so neither field is touched for a null instance.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    // api is set first, then okHttpHelper. Each get() is taken at the moment of injection.
    instance.okHttpHelper = okHttpHelperProvider.get();
  }

  public static void injectApi(CommentActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectOkHttpHelper(
      CommentActivity instance, Provider<OkHttpHelper> okHttpHelperProvider) {
    // Sets only okHttpHelper; api keeps whatever value it had.
    instance.okHttpHelper = okHttpHelperProvider.get();
  }
}
