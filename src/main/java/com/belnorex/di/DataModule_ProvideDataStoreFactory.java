/*
 * Supplies a DataStore for Dagger from a Context, through DataModule.INSTANCE.provideDataStore,
 * and fails if the module returns null.
 */
package com.belnorex.di;

import android.content.Context;

import com.belnorex.data.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // The Context is fetched from the provider on each call and nothing is cached, so each call
    // yields whatever the module method returns then.
    return provideDataStore(contextProvider.get());
  }

  public static DataModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDataStore(context));
  }
}
