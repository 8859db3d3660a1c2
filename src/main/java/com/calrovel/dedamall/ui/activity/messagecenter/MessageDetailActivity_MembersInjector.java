/*
 * Fills the Api field of a MessageDetailActivity from a provider, either through an injector made
 * by create or through the static injectApi.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<Api> apiProvider;

  public MessageDetailActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(Provider<Api> apiProvider) {
    return new MessageDetailActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Only this method rejects a null instance with a NullPointerException; injectApi has no such
    // check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called again on every injection, so whether activities share one Api depends on the
    // provider.
    instance.api = apiProvider.get();
  }

  public static void injectApi(MessageDetailActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
