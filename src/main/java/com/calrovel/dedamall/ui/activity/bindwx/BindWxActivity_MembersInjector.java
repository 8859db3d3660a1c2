/*
 * Assigns a BindWxActivity its bindWxPresent field from a Provider. The instance method
 * injectMembers rejects a null activity, while the static injectBindWxPresent has no null check.
 */
package com.calrovel.dedamall.ui.activity.bindwx;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindWxActivity_MembersInjector implements MembersInjector<BindWxActivity> {
  // Source of the presenter; each injection asks it again with get().
  private final Provider<BindWxPresent> bindWxPresentProvider;

  public BindWxActivity_MembersInjector(Provider<BindWxPresent> bindWxPresentProvider) {
    this.bindWxPresentProvider = bindWxPresentProvider;
  }

  public static MembersInjector<BindWxActivity> create(
      Provider<BindWxPresent> bindWxPresentProvider) {
    return new BindWxActivity_MembersInjector(bindWxPresentProvider);
  }
  @Override
  public void injectMembers(BindWxActivity instance) {
    // Fails fast before touching the field, so a null activity surfaces here and not as a later
    // field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindWxPresent = bindWxPresentProvider.get();
  }
  public static void injectBindWxPresent(BindWxActivity instance,
      Provider<BindWxPresent> bindWxPresentProvider) {
    instance.bindWxPresent = bindWxPresentProvider.get();
  }
}
