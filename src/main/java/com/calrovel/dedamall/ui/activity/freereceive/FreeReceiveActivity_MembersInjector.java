/*
 * Fills the two injected fields of an existing FreeReceiveActivity, the presenter and the Api,
 * each from its own provider. injectMembers sets both fields after rejecting a null instance. The
 * static injectFreeReceivePresent and injectMHttpApi methods each set just one field and skip the
 * null check. The activity's attachView call relies on the presenter field being filled before it
 * runs.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeReceiveActivity_MembersInjector implements MembersInjector<FreeReceiveActivity> {
  private final Provider<FreeReceivePresent> freeReceivePresentProvider;

  private final Provider<Api> mHttpApiProvider;

  public FreeReceiveActivity_MembersInjector(
      Provider<FreeReceivePresent> freeReceivePresentProvider, Provider<Api> mHttpApiProvider) {
    this.freeReceivePresentProvider = freeReceivePresentProvider;
    this.mHttpApiProvider = mHttpApiProvider;
  }

  public static MembersInjector<FreeReceiveActivity> create(Provider<FreeReceivePresent> freeReceivePresentProvider, Provider<Api> mHttpApiProvider) {
    return new FreeReceiveActivity_MembersInjector(freeReceivePresentProvider, mHttpApiProvider);
  }

  @Override
  public void injectMembers(FreeReceiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter or Api
    // depends on the providers' scope.
    instance.freeReceivePresent = freeReceivePresentProvider.get();
    instance.mHttpApi = mHttpApiProvider.get();
  }

  public static void injectFreeReceivePresent(FreeReceiveActivity instance, Provider<FreeReceivePresent> freeReceivePresentProvider) {
    instance.freeReceivePresent = freeReceivePresentProvider.get();
  }

  public static void injectMHttpApi(FreeReceiveActivity instance, Provider<Api> mHttpApiProvider) {
    instance.mHttpApi = mHttpApiProvider.get();
  }
}
