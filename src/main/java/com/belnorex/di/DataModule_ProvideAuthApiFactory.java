/*
 * Supplies AuthApi to Dagger by calling DataModule.INSTANCE.provideAuthApi with no inputs, failing
 * if it returns null. create always hands out one shared factory, built lazily by the holder
 * class.
 */
package com.belnorex.di;

import com.belnorex.data.remote.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  @Override
  public AuthApi get() {
    return provideAuthApi();
  }

  public static DataModule_ProvideAuthApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthApi provideAuthApi() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAuthApi());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvideAuthApiFactory INSTANCE = new DataModule_ProvideAuthApiFactory();
  }
}
