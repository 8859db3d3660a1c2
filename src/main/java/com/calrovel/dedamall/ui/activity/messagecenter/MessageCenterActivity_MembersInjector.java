/*
 * Dagger members injector that fills MessageCenterActivity.api from a Provider. injectMembers
 * rejects a null instance with NullPointerException. The static injectApi assigns the field
 * directly, without that check. Each call asks the provider again, so whether the Api is shared
 * depends on the provider's binding.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector
    implements MembersInjector<MessageCenterActivity> {
  private final Provider<Api> apiProvider;

  public MessageCenterActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(Provider<Api> apiProvider) {
    return new MessageCenterActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(MessageCenterActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
