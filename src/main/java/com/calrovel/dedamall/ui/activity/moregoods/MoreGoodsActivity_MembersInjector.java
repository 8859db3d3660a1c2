/*
 * Fills MoreGoodsActivity's goodsPresent field with a MoreGoodsPresent taken from a Provider. The
 * field can be filled through an instance made by create or through the static injectGoodsPresent
 * helper.
 */
package com.calrovel.dedamall.ui.activity.moregoods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreGoodsActivity_MembersInjector
    implements MembersInjector<MoreGoodsActivity> {
  private final Provider<MoreGoodsPresent> goodsPresentProvider;

  public MoreGoodsActivity_MembersInjector(
      Provider<MoreGoodsPresent> goodsPresentProvider) {
    this.goodsPresentProvider = goodsPresentProvider;
  }

  public static MembersInjector<MoreGoodsActivity> create(
      Provider<MoreGoodsPresent> goodsPresentProvider) {
      return new MoreGoodsActivity_MembersInjector(goodsPresentProvider);
  }

  @Override
  public void injectMembers(MoreGoodsActivity instance) {
    // A null instance throws NullPointerException here, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goodsPresent = goodsPresentProvider.get();
  }

  /**
   * This static helper skips the null check, so a null instance fails on the field write instead.
   */
  public static void injectGoodsPresent(
      MoreGoodsActivity instance, Provider<MoreGoodsPresent> goodsPresentProvider) {
    instance.goodsPresent = goodsPresentProvider.get();
  }
}
