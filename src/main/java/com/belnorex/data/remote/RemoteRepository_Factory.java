/*
 * Dagger factory that builds a RemoteRepository from an AuthApi and a MainApi. get pulls both from
 * their providers, and newInstance takes ready instances.
 */
package com.belnorex.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<MainApi> mainApiProvider;

  public RemoteRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<MainApi> mainApiProvider) {
    this.authApiProvider = authApiProvider;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public RemoteRepository get() {
    // Both providers are queried on every call, so whether the APIs are shared depends on the
    // providers passed in.
    return newInstance(authApiProvider.get(), mainApiProvider.get());
  }

  public static RemoteRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<MainApi> mainApiProvider) {
    return new RemoteRepository_Factory(authApiProvider, mainApiProvider);
  }

  public static RemoteRepository newInstance(AuthApi authApi, MainApi mainApi) {
    return new RemoteRepository(authApi, mainApi);
  }
}
