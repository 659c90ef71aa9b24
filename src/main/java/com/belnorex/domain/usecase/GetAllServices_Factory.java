/*
 * Hands GetAllServices instances to Dagger. The provider passed to create is stored and only read
 * inside get, so a repository is looked up only when a use case is requested.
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
public final class GetAllServices_Factory implements Factory<GetAllServices> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetAllServices_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Returns a fresh GetAllServices per call, built through newInstance from the repository the
  // provider returns at that moment.
  @Override
  public GetAllServices get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetAllServices_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetAllServices_Factory(remoteRepositoryProvider);
  }

  public static GetAllServices newInstance(RemoteRepository remoteRepository) {
    return new GetAllServices(remoteRepository);
  }
}
