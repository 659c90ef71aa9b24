/*
 * Provides SetAutoRenewal to Dagger by storing a RemoteRepository provider and, on each get,
 * constructing the use case around the repository that provider returns.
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
public final class SetAutoRenewal_Factory implements Factory<SetAutoRenewal> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetAutoRenewal_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Because the provider is resolved per call, each SetAutoRenewal returned gets the repository
  // current at that time, and no instance is reused.
  @Override
  public SetAutoRenewal get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetAutoRenewal_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetAutoRenewal_Factory(remoteRepositoryProvider);
  }

  public static SetAutoRenewal newInstance(RemoteRepository remoteRepository) {
    return new SetAutoRenewal(remoteRepository);
  }
}
