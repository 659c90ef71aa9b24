/*
 * Dagger factory that builds an AuthInterceptor from a TokenStore. get() fetches a TokenStore from
 * its provider and passes it to DataModule.INSTANCE.provideAuthInterceptor(). If the module
 * returns null, checkNotNullFromProvides throws NullPointerException.
 */
package com.belnorex.di;

import com.belnorex.data.TokenStore;
import com.belnorex.data.remote.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  public DataModule_ProvideAuthInterceptorFactory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Nothing is cached, so each get() asks the provider again and calls the module again.
    return provideAuthInterceptor(tokenStoreProvider.get());
  }

  public static DataModule_ProvideAuthInterceptorFactory create(
      Provider<TokenStore> tokenStoreProvider) {
    return new DataModule_ProvideAuthInterceptorFactory(tokenStoreProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(TokenStore tokenStore) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAuthInterceptor(tokenStore));
  }
}
