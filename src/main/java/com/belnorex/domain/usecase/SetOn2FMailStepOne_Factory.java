/*
 * Supplies SetOn2FMailStepOne use cases to Dagger. get() fetches a RemoteRepository from the held
 * provider and feeds it to newInstance, which constructs the use case. create returns a factory
 * that stores the given provider.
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
public final class SetOn2FMailStepOne_Factory implements Factory<SetOn2FMailStepOne> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetOn2FMailStepOne_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetOn2FMailStepOne get() {
    // A new use case comes back per call. Any sharing of the repository depends on how the
    // provider is scoped.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetOn2FMailStepOne_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetOn2FMailStepOne_Factory(remoteRepositoryProvider);
  }

  // Lets a caller construct the use case from a repository it already has.
  public static SetOn2FMailStepOne newInstance(RemoteRepository remoteRepository) {
    return new SetOn2FMailStepOne(remoteRepository);
  }
}
