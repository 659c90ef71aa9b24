/*
 * Dagger factory for ConnectGoogle. get() takes a RemoteRepository from its provider and passes it
 * to the constructor through newInstance(), so every call yields a new ConnectGoogle.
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
public final class ConnectGoogle_Factory implements Factory<ConnectGoogle> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ConnectGoogle_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ConnectGoogle get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static ConnectGoogle_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ConnectGoogle_Factory(remoteRepositoryProvider);
  }

  // Static, so a ConnectGoogle can be built directly from a repository without a Provider or a
  // factory instance.
  public static ConnectGoogle newInstance(RemoteRepository remoteRepository) {
    return new ConnectGoogle(remoteRepository);
  }
}
