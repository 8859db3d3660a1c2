/*
 * Supplies the Api dependency to a ShareFriendActivity by calling the provider once per injection.
 * injectMembers checks for a null activity first, while the static injectApi writes the field
 * without a check.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFriendActivity_MembersInjector implements MembersInjector<ShareFriendActivity> {
  private final Provider<Api> apiProvider;

  public ShareFriendActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShareFriendActivity> create(Provider<Api> apiProvider) {
    return new ShareFriendActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShareFriendActivity instance) {
    // Rejects a null target before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(ShareFriendActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
