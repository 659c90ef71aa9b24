/*
 * Creates GetAppData for Dagger by pairing the stored RemoteRepository provider with the use case
 * constructor; create and the constructor both just keep the provider.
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
public final class GetAppData_Factory implements Factory<GetAppData> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetAppData_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // The repository is fetched at call time rather than at construction, and each call yields a new
  // GetAppData.
  @Override
  public GetAppData get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetAppData_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetAppData_Factory(remoteRepositoryProvider);
  }

  public static GetAppData newInstance(RemoteRepository remoteRepository) {
    return new GetAppData(remoteRepository);
  }
}
