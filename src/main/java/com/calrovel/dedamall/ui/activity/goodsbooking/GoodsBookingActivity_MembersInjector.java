/*
 * Assigns a GoodsBookingPresent to the detailPresent field of GoodsBookingActivity, in the same
 * way the BookingListActivity injector handles listPresent. injectMembers throws a
 * NullPointerException with a message for a null activity before calling the provider. The static
 * injectDetailPresent does only the assignment, calling provider.get once per use.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsBookingActivity_MembersInjector implements MembersInjector<GoodsBookingActivity> {
  private final Provider<GoodsBookingPresent> detailPresentProvider;

  public GoodsBookingActivity_MembersInjector(Provider<GoodsBookingPresent> detailPresentProvider) {  
    this.detailPresentProvider = detailPresentProvider;
  }

  public static MembersInjector<GoodsBookingActivity> create(Provider<GoodsBookingPresent> detailPresentProvider) {  
      return new GoodsBookingActivity_MembersInjector(detailPresentProvider);
  }

  @Override
  public void injectMembers(GoodsBookingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.detailPresent = detailPresentProvider.get();
  }

  public static void injectDetailPresent(GoodsBookingActivity instance, Provider<GoodsBookingPresent> detailPresentProvider) {  
    instance.detailPresent = detailPresentProvider.get();
  }
}
