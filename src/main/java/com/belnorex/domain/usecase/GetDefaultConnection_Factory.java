/*
 * Dagger factory producing GetDefaultConnection. It holds one RemoteRepository provider, set at
 * construction and never replaced, and turns it into a use case on demand.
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
public final class GetDefaultConnection_Factory implements Factory<GetDefaultConnection> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetDefaultConnection_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Each call resolves the provider and builds a new GetDefaultConnection via newInstance; whether
  // the repository itself is shared depends on the provider.
  @Override
  public GetDefaultConnection get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetDefaultConnection_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetDefaultConnection_Factory(remoteRepositoryProvider);
  }

  public static GetDefaultConnection newInstance(RemoteRepository remoteRepository) {
    return new GetDefaultConnection(remoteRepository);
  }
}
