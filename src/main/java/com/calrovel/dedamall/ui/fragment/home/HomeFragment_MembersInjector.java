/*
 * Supplies HomeFragment's homePresent field from a provider. Each injectMembers call asks the
 * provider again, so whether fragments share one presenter depends on how that provider is scoped.
 */
package com.calrovel.dedamall.ui.fragment.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresent> homePresentProvider;

  public HomeFragment_MembersInjector(Provider<HomePresent> homePresentProvider) {
    this.homePresentProvider = homePresentProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresent> homePresentProvider) {
    return new HomeFragment_MembersInjector(homePresentProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresent = homePresentProvider.get();
  }

  /**
   * Same assignment as injectMembers but with no null check on instance.
   */
  public static void injectHomePresent(HomeFragment instance, Provider<HomePresent> homePresentProvider) {
    instance.homePresent = homePresentProvider.get();
  }
}
