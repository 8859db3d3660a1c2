/*
 * Fills the searchGoodsPresent field of a SearchGoodsActivity with a value taken from the provider
 * each time injection runs.
 */
package com.calrovel.dedamall.ui.activity.searchgoods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsActivity_MembersInjector
    implements MembersInjector<SearchGoodsActivity> {
  private final Provider<SearchGoodsPresent> searchGoodsPresentProvider;

  public SearchGoodsActivity_MembersInjector(
      Provider<SearchGoodsPresent> searchGoodsPresentProvider) {
    this.searchGoodsPresentProvider = searchGoodsPresentProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<SearchGoodsActivity> create(
      Provider<SearchGoodsPresent> searchGoodsPresentProvider) {
    return new SearchGoodsActivity_MembersInjector(
        searchGoodsPresentProvider);
  }

  @Override
  public void injectMembers(SearchGoodsActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchGoodsPresent = searchGoodsPresentProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectSearchGoodsPresent(
      SearchGoodsActivity instance, Provider<SearchGoodsPresent> searchGoodsPresentProvider) {
    instance.searchGoodsPresent = searchGoodsPresentProvider.get();
  }
}
