/*
 * Supplies ShoppingFragment2's shoppingPresent field from a Dagger provider. injectMembers rejects
 * a null fragment, and the static injectShoppingPresent sets the same field without that check.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingFragment2_MembersInjector implements MembersInjector<ShoppingFragment2> {
	private final Provider<ShoppingPresent> shoppingPresentProvider;

	public ShoppingFragment2_MembersInjector(Provider<ShoppingPresent> shoppingPresentProvider) {
		this.shoppingPresentProvider = shoppingPresentProvider;
	}

	public static MembersInjector<ShoppingFragment2> create(Provider<ShoppingPresent> shoppingPresentProvider) {
		return new ShoppingFragment2_MembersInjector(shoppingPresentProvider);
	}

	@Override
	public void injectMembers(ShoppingFragment2 instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection asks the provider again, so the scope of the provider decides whether the
		// presenter instance is shared.
		instance.shoppingPresent = shoppingPresentProvider.get();
	}

	public static void injectShoppingPresent(ShoppingFragment2 instance, Provider<ShoppingPresent> shoppingPresentProvider) {
		instance.shoppingPresent = shoppingPresentProvider.get();
	}
}
