/*
 * Builds SetNewPasswordStepTwoApp use cases for Dagger. A stored Provider of RemoteRepository is
 * queried on each get(), and the repository it returns goes to newInstance, which runs the
 * use-case constructor. The static create method wraps a provider in a new factory.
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
public final class SetNewPasswordStepTwoApp_Factory implements Factory<SetNewPasswordStepTwoApp> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetNewPasswordStepTwoApp_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetNewPasswordStepTwoApp get() {
    // Every call yields a distinct use case. The repository is shared only if the provider returns
    // the same one each time.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetNewPasswordStepTwoApp_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetNewPasswordStepTwoApp_Factory(remoteRepositoryProvider);
  }

  public static SetNewPasswordStepTwoApp newInstance(RemoteRepository remoteRepository) {
    return new SetNewPasswordStepTwoApp(remoteRepository);
  }
}
