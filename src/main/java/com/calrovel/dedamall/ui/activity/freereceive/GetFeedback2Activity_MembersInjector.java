/*
 * Supplies the api field of GetFeedback2Activity from a Dagger provider. injectMembers checks for
 * a null instance first, while the static injectApi sets the field without that check.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFeedback2Activity_MembersInjector implements MembersInjector<GetFeedback2Activity> {
    private final Provider<Api> apiProvider;

    public GetFeedback2Activity_MembersInjector(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<GetFeedback2Activity> create(Provider<Api> apiProvider) {
        return new GetFeedback2Activity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(GetFeedback2Activity instance) {
        // Null is rejected here with a named message rather than failing later at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each call, so its scope decides whether instances share one
        // Api.
        instance.api = apiProvider.get();
    }

    public static void injectApi(GetFeedback2Activity instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();
    }
}
