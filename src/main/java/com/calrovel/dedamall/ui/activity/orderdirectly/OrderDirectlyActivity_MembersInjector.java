/*
 * Supplies OrderDirectlyActivity's directlyPresent field from a Provider of OrderDirectlyPresent.
 * injectMembers rejects a null activity and then assigns provider.get(). injectDirectlyPresent
 * makes the same assignment statically, without the null check.
 */
package com.calrovel.dedamall.ui.activity.orderdirectly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDirectlyActivity_MembersInjector implements MembersInjector<OrderDirectlyActivity> {
  private final Provider<OrderDirectlyPresent> directlyPresentProvider;

  public OrderDirectlyActivity_MembersInjector(Provider<OrderDirectlyPresent> directlyPresentProvider) {
    this.directlyPresentProvider = directlyPresentProvider;
  }

  public static MembersInjector<OrderDirectlyActivity> create(
      Provider<OrderDirectlyPresent> directlyPresentProvider) {
    return new OrderDirectlyActivity_MembersInjector(directlyPresentProvider);
  }

  @Override
  public void injectMembers(OrderDirectlyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.directlyPresent = directlyPresentProvider.get();
  }

  public static void injectDirectlyPresent(OrderDirectlyActivity instance,
      Provider<OrderDirectlyPresent> directlyPresentProvider) {
    instance.directlyPresent = directlyPresentProvider.get();
  }
}
