/*
 * Builds a new CollectionPresent on each get(). It constructs one with a Context from
 * mContextProvider, then hands it to collectionPresentMembersInjector for field injection before
 * returning it. create is a static shortcut for the constructor.
 */
package com.calrovel.dedamall.ui.activity.collection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresent_Factory implements Factory<CollectionPresent> {
  private final MembersInjector<CollectionPresent> collectionPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public CollectionPresent_Factory(
      MembersInjector<CollectionPresent> collectionPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.collectionPresentMembersInjector = collectionPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CollectionPresent get() {
    // Nothing is cached here, so two get() calls give two separate presenters. The constructor
    // runs before member injection, so injected fields such as api are still unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        collectionPresentMembersInjector, new CollectionPresent(mContextProvider.get()));
  }

  public static Factory<CollectionPresent> create(
      MembersInjector<CollectionPresent> collectionPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new CollectionPresent_Factory(collectionPresentMembersInjector, mContextProvider);
  }
}
