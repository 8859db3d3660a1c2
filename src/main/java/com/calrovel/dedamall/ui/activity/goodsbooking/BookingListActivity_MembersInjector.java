/*
 * Supplies BookingListActivity with its presenter as a Dagger MembersInjector. It keeps one
 * Provider and calls get on it for each injection, assigning the result to listPresent.
 * injectMembers checks the instance first, while the static injectListPresent makes the same
 * assignment without that check.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingListActivity_MembersInjector implements MembersInjector<BookingListActivity> {
  private final Provider<BookingListPresent> listPresentProvider;

  public BookingListActivity_MembersInjector(Provider<BookingListPresent> listPresentProvider) {  
    this.listPresentProvider = listPresentProvider;
  }

  public static MembersInjector<BookingListActivity> create(Provider<BookingListPresent> listPresentProvider) {  
      return new BookingListActivity_MembersInjector(listPresentProvider);
  }

  @Override
  public void injectMembers(BookingListActivity instance) {  
    // A null target is rejected with an explicit message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listPresent = listPresentProvider.get();
  }

  public static void injectListPresent(BookingListActivity instance, Provider<BookingListPresent> listPresentProvider) {  
    instance.listPresent = listPresentProvider.get();
  }
}
