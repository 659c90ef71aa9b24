/*
 * Builds MainApi for Dagger from two interceptors, an AuthInterceptor and an
 * UnauthorizedInterceptor. It forwards them to DataModule.INSTANCE.provideMainApi and rejects a
 * null result. Each dependency comes from its own Provider, so the component decides whether they
 * are shared or new.
 */
package com.belnorex.di;

import com.belnorex.data.remote.AuthInterceptor;
import com.belnorex.data.remote.MainApi;
import com.belnorex.data.remote.UnauthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMainApiFactory implements Factory<MainApi> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  public DataModule_ProvideMainApiFactory(Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
  }

  @Override
  public MainApi get() {
    // Obtains the AuthInterceptor before the UnauthorizedInterceptor, then calls the module.
    // Nothing is stored, so every get() builds through the module again.
    return provideMainApi(authInterceptorProvider.get(), unauthorizedInterceptorProvider.get());
  }

  public static DataModule_ProvideMainApiFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    return new DataModule_ProvideMainApiFactory(authInterceptorProvider, unauthorizedInterceptorProvider);
  }

  public static MainApi provideMainApi(AuthInterceptor authInterceptor,
      UnauthorizedInterceptor unauthorizedInterceptor) {
    // The arguments go to the module in the same order as its parameters, auth first.
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMainApi(authInterceptor, unauthorizedInterceptor));
  }
}
