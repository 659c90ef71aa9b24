/*
 * Provides DataRepository by delegating to DataModule.INSTANCE.provideDataRepository, which takes
 * no inputs, and rejects a null return.
 */
package com.belnorex.di;

import com.belnorex.data.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  @Override
  public DataRepository get() {
    return provideDataRepository();
  }

  public static DataModule_ProvideDataRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataRepository provideDataRepository() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDataRepository());
  }

  /**
   * The holder class is loaded only when create first reads it, so the single factory instance is
   * created lazily and once.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideDataRepositoryFactory INSTANCE = new DataModule_ProvideDataRepositoryFactory();
  }
}
