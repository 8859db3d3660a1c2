/*
 * Fills the api field of a CollectionPresent from the held provider. injectMembers throws
 * NullPointerException on null before writing, while the static injectApi writes without that
 * check. This field injection happens after construction, so CollectionPresent cannot use api
 * inside its constructor.
 */
package com.calrovel.dedamall.ui.activity.collection;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionPresent_MembersInjector implements MembersInjector<CollectionPresent> {
  private final Provider<Api> apiProvider;

  public CollectionPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CollectionPresent> create(Provider<Api> apiProvider) {
    return new CollectionPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CollectionPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(CollectionPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
