/*
 * Fills AgreeMentDetailActivity's mHttpApi field from a Dagger Provider. injectMembers checks the
 * instance and assigns the result of Provider.get(), and the static injectMHttpApi does the same
 * for a given instance and provider.
 */
package com.calrovel.dedamall.ui.activity;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeMentDetailActivity_MembersInjector implements MembersInjector<AgreeMentDetailActivity> {
  private final Provider<Api> mHttpApiProvider;

  public AgreeMentDetailActivity_MembersInjector(Provider<Api> mHttpApiProvider) {
    this.mHttpApiProvider = mHttpApiProvider;
  }

  public static MembersInjector<AgreeMentDetailActivity> create(
      Provider<Api> mHttpApiProvider) {
    return new AgreeMentDetailActivity_MembersInjector(mHttpApiProvider);
  }

  @Override
  public void injectMembers(AgreeMentDetailActivity instance) {
    // A null instance fails at once with a named NullPointerException rather than on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHttpApi = mHttpApiProvider.get();
  }

  public static void injectMHttpApi(
      AgreeMentDetailActivity instance, Provider<Api> mHttpApiProvider) {
    instance.mHttpApi = mHttpApiProvider.get();
  }
}
