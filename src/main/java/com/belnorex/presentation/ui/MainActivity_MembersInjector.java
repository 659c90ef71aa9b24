/*
 * Fills three fields of an existing MainActivity: the unauthorized-response interceptor, the token
 * store and the data repository. The providers passed to the constructor or to create are kept
 * until injectMembers runs. That method reads each provider once and assigns the results through
 * static helpers, in the order interceptor, token store, repository. The helpers write the
 * activity's fields directly, so they can also be called on their own with a ready instance.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.TokenStore;
import com.belnorex.data.remote.UnauthorizedInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UnauthorizedInterceptor> authInterceptorProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public MainActivity_MembersInjector(Provider<UnauthorizedInterceptor> authInterceptorProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UnauthorizedInterceptor> authInterceptorProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new MainActivity_MembersInjector(authInterceptorProvider, tokenStoreProvider, dataRepositoryProvider);
  }

  /**
   * Overwrites whatever the fields already hold, so a second call assigns freshly fetched provider
   * values. If a later provider throws, the fields assigned before it stay set.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAuthInterceptor(instance, authInterceptorProvider.get());
    injectTokenStore(instance, tokenStoreProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectAuthInterceptor(MainActivity instance,
      UnauthorizedInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }

  public static void injectTokenStore(MainActivity instance, TokenStore tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void injectDataRepository(MainActivity instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
