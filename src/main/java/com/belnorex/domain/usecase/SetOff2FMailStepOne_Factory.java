/*
 * Supplies SetOff2FMailStepOne use cases to Dagger. get() asks the stored RemoteRepository
 * provider for an instance and forwards it to newInstance, which calls the constructor. create
 * returns a new factory around the given provider.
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
public final class SetOff2FMailStepOne_Factory implements Factory<SetOff2FMailStepOne> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetOff2FMailStepOne_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetOff2FMailStepOne get() {
    // Each call returns a new use case. Repository sharing follows the provider's own scoping.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetOff2FMailStepOne_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetOff2FMailStepOne_Factory(remoteRepositoryProvider);
  }

  // Lets a caller that already has a repository build the use case directly, without a provider.
  public static SetOff2FMailStepOne newInstance(RemoteRepository remoteRepository) {
    return new SetOff2FMailStepOne(remoteRepository);
  }
}
