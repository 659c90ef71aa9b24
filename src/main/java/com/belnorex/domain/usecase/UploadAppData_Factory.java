/*
 * Creates UploadAppData use cases for Dagger. get() draws a RemoteRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create returns a factory
 * over the given provider.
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
public final class UploadAppData_Factory implements Factory<UploadAppData> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public UploadAppData_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public UploadAppData get() {
    // Builds a new use case each time. Repository identity follows the provider.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static UploadAppData_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new UploadAppData_Factory(remoteRepositoryProvider);
  }

  public static UploadAppData newInstance(RemoteRepository remoteRepository) {
    // Lets a caller build the use case directly from a repository it already has.
    return new UploadAppData(remoteRepository);
  }
}
