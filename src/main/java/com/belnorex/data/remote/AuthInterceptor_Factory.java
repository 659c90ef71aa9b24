/*
 * Dagger factory for AuthInterceptor: each get() asks the TokenStore provider for an instance and
 * wraps it in a new AuthInterceptor. Whether that store is shared depends on how the provider is
 * scoped.
 */
package com.belnorex.data.remote;

import com.belnorex.data.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  public AuthInterceptor_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(tokenStoreProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<TokenStore> tokenStoreProvider) {
    return new AuthInterceptor_Factory(tokenStoreProvider);
  }

  public static AuthInterceptor newInstance(TokenStore tokenStore) {
    return new AuthInterceptor(tokenStore);
  }
}
