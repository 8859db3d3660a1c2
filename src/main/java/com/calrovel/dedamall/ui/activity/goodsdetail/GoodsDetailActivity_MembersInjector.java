/*
 * Gives a GoodsDetailActivity its presenter by assigning the detailPresent field from a
 * Provider<GoodDetailPresent>. The activity is constructed by Android, not here, so the presenter
 * is set on an instance that already exists.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodDetailPresent> detailPresentProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodDetailPresent> detailPresentProvider) {
    this.detailPresentProvider = detailPresentProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodDetailPresent> detailPresentProvider) {
    return new GoodsDetailActivity_MembersInjector(detailPresentProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Stores whatever the provider returns. If GoodDetailPresent_Factory is behind it, that is a
    // new presenter with api already set.
    instance.detailPresent = detailPresentProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on instance.
   */
  public static void injectDetailPresent(
      GoodsDetailActivity instance, Provider<GoodDetailPresent> detailPresentProvider) {
    instance.detailPresent = detailPresentProvider.get();
  }
}
