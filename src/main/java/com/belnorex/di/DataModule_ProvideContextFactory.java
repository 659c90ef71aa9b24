/*
 * Dagger factory for Context that passes the provider's Context through
 * DataModule.INSTANCE.provideContext(). checkNotNullFromProvides turns a null return into a
 * NullPointerException. The constructor and create() only store the provider, and nothing is
 * fetched until get().
 */
package com.belnorex.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static DataModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideContext(context));
  }
}
