/*
 * Provides TokenStorage by calling DataModule.INSTANCE.provideTokenStorage, which needs no inputs,
 * and rejects a null result.
 */
package com.belnorex.di;

import com.belnorex.data.models.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideTokenStorageFactory implements Factory<TokenStorage> {
  @Override
  public TokenStorage get() {
    return provideTokenStorage();
  }

  public static DataModule_ProvideTokenStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenStorage provideTokenStorage() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTokenStorage());
  }

  /**
   * Lazy holder: this instance is created only when create first touches the class, and that one
   * instance is reused afterwards.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideTokenStorageFactory INSTANCE = new DataModule_ProvideTokenStorageFactory();
  }
}
