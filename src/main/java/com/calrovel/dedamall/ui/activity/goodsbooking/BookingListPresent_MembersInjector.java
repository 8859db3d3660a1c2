/*
 * Fills the api field of BookingListPresent from an Api provider. injectMembers rejects a null
 * instance with a message before assigning, and the static injectApi assigns directly. Whether
 * presenters share one Api depends on what the provider returns from get.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingListPresent_MembersInjector implements MembersInjector<BookingListPresent> {
  private final Provider<Api> apiProvider;

  public BookingListPresent_MembersInjector(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BookingListPresent> create(Provider<Api> apiProvider) {  
      return new BookingListPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BookingListPresent instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(BookingListPresent instance, Provider<Api> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
