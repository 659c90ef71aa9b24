/*
 * Assembles a RemoteRepository for Dagger from an AuthApi and a MainApi, each drawn from its own
 * Provider. It hands them to DataModule.INSTANCE.provideRemoteRepository and refuses a null
 * return.
 */
package com.belnorex.di;

import com.belnorex.data.remote.AuthApi;
import com.belnorex.data.remote.MainApi;
import com.belnorex.data.remote.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<MainApi> mainApiProvider;

  public DataModule_ProvideRemoteRepositoryFactory(Provider<AuthApi> authApiProvider,
      Provider<MainApi> mainApiProvider) {
    this.authApiProvider = authApiProvider;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public RemoteRepository get() {
    // Reads authApiProvider before mainApiProvider on each call and caches neither, so each get()
    // may receive fresh APIs if the providers are unscoped.
    return provideRemoteRepository(authApiProvider.get(), mainApiProvider.get());
  }

  public static DataModule_ProvideRemoteRepositoryFactory create(
      Provider<AuthApi> authApiProvider, Provider<MainApi> mainApiProvider) {
    return new DataModule_ProvideRemoteRepositoryFactory(authApiProvider, mainApiProvider);
  }

  public static RemoteRepository provideRemoteRepository(AuthApi authApi, MainApi mainApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRemoteRepository(authApi, mainApi));
  }
}
