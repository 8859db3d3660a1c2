/*
 * Builds BookingListPresent for Dagger. get constructs a presenter with a Context taken from
 * mContextProvider, then passes it through the members injector so its injected api field is
 * filled before it is returned. The factory holds no presenter itself, so each get call constructs
 * a new one. create is a static shortcut to the constructor.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingListPresent_Factory implements Factory<BookingListPresent> {
  private final MembersInjector<BookingListPresent> bookingListPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public BookingListPresent_Factory(MembersInjector<BookingListPresent> bookingListPresentMembersInjector, Provider<Context> mContextProvider) {  
    this.bookingListPresentMembersInjector = bookingListPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BookingListPresent get() {  
    return MembersInjectors.injectMembers(bookingListPresentMembersInjector, new BookingListPresent(mContextProvider.get()));
  }

  public static Factory<BookingListPresent> create(MembersInjector<BookingListPresent> bookingListPresentMembersInjector, Provider<Context> mContextProvider) {  
      return new BookingListPresent_Factory(bookingListPresentMembersInjector, mContextProvider);
  }
}
