/*
 * Supplies DisconnectGoogle objects to Dagger, which calls create once with a RemoteRepository
 * provider and then calls get whenever one is needed.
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
public final class DisconnectGoogle_Factory implements Factory<DisconnectGoogle> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DisconnectGoogle_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Each call asks the provider for a repository and passes it to newInstance, so every call
  // returns a new DisconnectGoogle; nothing is cached here.
  @Override
  public DisconnectGoogle get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static DisconnectGoogle_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DisconnectGoogle_Factory(remoteRepositoryProvider);
  }

  public static DisconnectGoogle newInstance(RemoteRepository remoteRepository) {
    return new DisconnectGoogle(remoteRepository);
  }
}
