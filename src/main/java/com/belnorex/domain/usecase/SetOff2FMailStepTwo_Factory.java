/*
 * Supplies SetOff2FMailStepTwo use cases to Dagger. Each get() obtains a RemoteRepository from the
 * stored provider and passes it to newInstance, which invokes the use-case constructor. create
 * simply wraps a provider in a new factory.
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
public final class SetOff2FMailStepTwo_Factory implements Factory<SetOff2FMailStepTwo> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetOff2FMailStepTwo_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetOff2FMailStepTwo get() {
    // The provider is consulted on every call, so a new use case is built each time.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetOff2FMailStepTwo_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetOff2FMailStepTwo_Factory(remoteRepositoryProvider);
  }

  // Lets a caller build the use case from a repository it already holds.
  public static SetOff2FMailStepTwo newInstance(RemoteRepository remoteRepository) {
    return new SetOff2FMailStepTwo(remoteRepository);
  }
}
