/*
 * Fills the fgApi field of a ClassRecommendFragment from a Provider of Api. The constructor and
 * create only store the provider. Each injectMembers or injectFgApi call asks the provider for a
 * new get(), so whether fragments share one Api depends on how that binding is scoped.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRecommendFragment_MembersInjector
    implements MembersInjector<ClassRecommendFragment> {
  private final Provider<Api> fgApiProvider;

  public ClassRecommendFragment_MembersInjector(Provider<Api> fgApiProvider) {
    this.fgApiProvider = fgApiProvider;
  }

  public static MembersInjector<ClassRecommendFragment> create(Provider<Api> fgApiProvider) {
    return new ClassRecommendFragment_MembersInjector(fgApiProvider);
  }

  @Override
  public void injectMembers(ClassRecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fgApi = fgApiProvider.get();
  }

  /**
   * This static form does the same assignment as injectMembers but has no null check on the
   * instance.
   */
  public static void injectFgApi(ClassRecommendFragment instance, Provider<Api> fgApiProvider) {
    instance.fgApi = fgApiProvider.get();
  }
}
