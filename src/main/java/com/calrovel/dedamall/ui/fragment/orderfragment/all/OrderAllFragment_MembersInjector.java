/*
 * Fills the fragment's presenter and Api fields from two providers, using Dagger's MembersInjector
 * contract. injectMembers sets both fields in one call, while each static helper sets one field.
 * Every call asks its provider for a value again, so whether the fragment shares these objects
 * depends on how the providers are scoped.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.all;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAllFragment_MembersInjector implements MembersInjector<OrderAllFragment> {
  private final Provider<OrderAllPresent> orderAllPresentProvider;
  private final Provider<Api> fgApiProvider;

  public OrderAllFragment_MembersInjector(Provider<OrderAllPresent> orderAllPresentProvider, Provider<Api> fgApiProvider) {
    this.orderAllPresentProvider = orderAllPresentProvider;
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<OrderAllFragment> create(Provider<OrderAllPresent> orderAllPresentProvider, Provider<Api> fgApiProvider) {
      return new OrderAllFragment_MembersInjector(orderAllPresentProvider, fgApiProvider);
  }

  @Override
  public void injectMembers(OrderAllFragment instance) {
    // A null target fails fast with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must be visible from this package for the
    // assignment to compile.
    instance.orderAllPresent = orderAllPresentProvider.get();
    instance.fgApi = fgApiProvider.get();
  }

  public static void injectOrderAllPresent(OrderAllFragment instance, Provider<OrderAllPresent> orderAllPresentProvider) {
    instance.orderAllPresent = orderAllPresentProvider.get();
  }

  public static void injectFgApi(OrderAllFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
