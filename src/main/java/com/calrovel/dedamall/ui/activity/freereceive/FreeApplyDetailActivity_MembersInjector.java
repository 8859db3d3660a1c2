/*
 * Supplies the detailPresent field of a FreeApplyDetailActivity from a Provider. Each injection
 * takes a fresh get() from the provider.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeApplyDetailActivity_MembersInjector implements MembersInjector<FreeApplyDetailActivity> {
  private final Provider<FreeApplyDetailPresent> detailPresentProvider;

  public FreeApplyDetailActivity_MembersInjector(Provider<FreeApplyDetailPresent> detailPresentProvider) {  
    this.detailPresentProvider = detailPresentProvider;
  }

  public static MembersInjector<FreeApplyDetailActivity> create(Provider<FreeApplyDetailPresent> detailPresentProvider) {  
      return new FreeApplyDetailActivity_MembersInjector(detailPresentProvider);
  }

  @Override
  public void injectMembers(FreeApplyDetailActivity instance) {  
    // Rejects a null activity before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.detailPresent = detailPresentProvider.get();
  }

  /**
   * A static form of the same assignment, for a caller that holds its own provider. Unlike
   * injectMembers, it does no null check.
   */
  public static void injectDetailPresent(FreeApplyDetailActivity instance, Provider<FreeApplyDetailPresent> detailPresentProvider) {
    instance.detailPresent = detailPresentProvider.get();
  }
}
