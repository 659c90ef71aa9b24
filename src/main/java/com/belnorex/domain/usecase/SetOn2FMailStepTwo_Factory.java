/*
 * Supplies SetOn2FMailStepTwo use cases to Dagger. On each get(), a RemoteRepository is taken from
 * the held provider and passed to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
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
public final class SetOn2FMailStepTwo_Factory implements Factory<SetOn2FMailStepTwo> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetOn2FMailStepTwo_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetOn2FMailStepTwo get() {
    // The provider is queried again on every call, and no instance is kept here.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetOn2FMailStepTwo_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetOn2FMailStepTwo_Factory(remoteRepositoryProvider);
  }

  // Lets a caller build the use case from a repository it already holds.
  public static SetOn2FMailStepTwo newInstance(RemoteRepository remoteRepository) {
    return new SetOn2FMailStepTwo(remoteRepository);
  }
}
