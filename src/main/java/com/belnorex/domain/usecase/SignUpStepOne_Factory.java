/*
 * Creates SignUpStepOne use cases for Dagger. get() takes a RemoteRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create builds a factory
 * around the given provider.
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
public final class SignUpStepOne_Factory implements Factory<SignUpStepOne> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SignUpStepOne_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SignUpStepOne get() {
    // Returns a separate use case on each call. The repository may still be shared if the provider
    // is scoped.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SignUpStepOne_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SignUpStepOne_Factory(remoteRepositoryProvider);
  }

  public static SignUpStepOne newInstance(RemoteRepository remoteRepository) {
    // Lets a caller construct the use case from a repository in hand.
    return new SignUpStepOne(remoteRepository);
  }
}
