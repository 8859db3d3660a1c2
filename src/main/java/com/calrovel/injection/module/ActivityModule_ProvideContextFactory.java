/*
 * Dagger factory that asks the ActivityModule for its Context on each get(). A null result becomes
 * a NullPointerException carrying the message below. Nothing is cached here.
 */
package com.calrovel.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ActivityModule.provideContext; it returns the Activity as Context.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
    private final ActivityModule module;

    public ActivityModule_ProvideContextFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static Factory<Context> create(ActivityModule module) {
        return new ActivityModule_ProvideContextFactory(module);
    }
}
