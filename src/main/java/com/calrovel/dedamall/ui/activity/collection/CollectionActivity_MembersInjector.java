/*
 * Gives a CollectionActivity its CollectionPresent by taking one instance from the held provider
 * and assigning it to collectionPresent. injectMembers throws NullPointerException on a null
 * activity. The static injectCollectionPresent does the same assignment without that check, so a
 * null instance there fails at the field write instead.
 */
package com.calrovel.dedamall.ui.activity.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector
    implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPresent> collectionPresentProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionPresent> collectionPresentProvider) {
    this.collectionPresentProvider = collectionPresentProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectionPresent> collectionPresentProvider) {
    return new CollectionActivity_MembersInjector(collectionPresentProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice overwrites the presenter reference the
    // activity already holds.
    instance.collectionPresent = collectionPresentProvider.get();
  }

  public static void injectCollectionPresent(CollectionActivity instance,
      Provider<CollectionPresent> collectionPresentProvider) {
    instance.collectionPresent = collectionPresentProvider.get();
  }
}
