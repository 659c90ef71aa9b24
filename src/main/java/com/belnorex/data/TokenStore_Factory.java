/*
 * Dagger factory for TokenStore: get() pulls a Context from its provider on each call and builds a
 * new TokenStore, with no caching here. create and newInstance are static ways to build the
 * factory or an instance directly.
 */
package com.belnorex.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStore_Factory implements Factory<TokenStore> {
  private final Provider<Context> contextProvider;

  public TokenStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenStore get() {
    return newInstance(contextProvider.get());
  }

  public static TokenStore_Factory create(Provider<Context> contextProvider) {
    return new TokenStore_Factory(contextProvider);
  }

  public static TokenStore newInstance(Context context) {
    return new TokenStore(context);
  }
}
