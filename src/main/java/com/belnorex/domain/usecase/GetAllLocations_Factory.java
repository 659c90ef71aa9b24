/*
 * Dagger factory for GetAllLocations: create wraps a RemoteRepository provider once, and each get
 * call builds a use case around whatever repository that provider returns.
 */
package com.belnorex.domain.usecase;

import com.belnorex.data.remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAllLocations_Factory implements Factory<GetAllLocations> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetAllLocations_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GetAllLocations get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetAllLocations_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetAllLocations_Factory(remoteRepositoryProvider);
  }

  // Used by get, and available to callers that already hold a repository; it passes the repository
  // straight to the constructor.
  public static GetAllLocations newInstance(RemoteRepository remoteRepository) {
    return new GetAllLocations(remoteRepository);
  }
}
