/*
 * Assigns a PersonInfoFragment's presonInfoPresent field from a Dagger Provider after the fragment
 * exists, so the field must be non-private. The create method wraps a provider in an injector.
 * Each injection calls get once.
 */
package com.calrovel.dedamall.ui.fragment.personinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoFragment_MembersInjector
    implements MembersInjector<PersonInfoFragment> {
  private final Provider<PresonInfoPresent> presonInfoPresentProvider;

  public PersonInfoFragment_MembersInjector(
      Provider<PresonInfoPresent> presonInfoPresentProvider) {
    this.presonInfoPresentProvider = presonInfoPresentProvider;
  }

  public static MembersInjector<PersonInfoFragment> create(
      Provider<PresonInfoPresent> presonInfoPresentProvider) {
    return new PersonInfoFragment_MembersInjector(presonInfoPresentProvider);
  }

  @Override
  public void injectMembers(PersonInfoFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presonInfoPresent = presonInfoPresentProvider.get();
  }

  public static void injectPresonInfoPresent(
      PersonInfoFragment instance, Provider<PresonInfoPresent> presonInfoPresentProvider) {
    instance.presonInfoPresent = presonInfoPresentProvider.get();
  }
}
