/*
 * Lets Dagger build GetConnectionById without knowing its constructor: create stores a
 * RemoteRepository provider, get resolves it, and newInstance constructs the use case.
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
public final class GetConnectionById_Factory implements Factory<GetConnectionById> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetConnectionById_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Calls the provider once per invocation and wraps the result in a new GetConnectionById, so two
  // calls give two distinct objects.
  @Override
  public GetConnectionById get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetConnectionById_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetConnectionById_Factory(remoteRepositoryProvider);
  }

  public static GetConnectionById newInstance(RemoteRepository remoteRepository) {
    return new GetConnectionById(remoteRepository);
  }
}
