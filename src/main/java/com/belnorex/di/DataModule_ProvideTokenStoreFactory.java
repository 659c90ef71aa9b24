/*
 * Dagger factory that turns a Context into a TokenStore by calling
 * DataModule.INSTANCE.provideTokenStore(). Each get() fetches the Context anew and calls the
 * module again. A null from the module makes checkNotNullFromProvides throw NullPointerException.
 */
package com.belnorex.di;

import android.content.Context;

import com.belnorex.data.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokenStoreFactory implements Factory<TokenStore> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideTokenStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenStore get() {
    return provideTokenStore(contextProvider.get());
  }

  public static DataModule_ProvideTokenStoreFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideTokenStoreFactory(contextProvider);
  }

  public static TokenStore provideTokenStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTokenStore(context));
  }
}
