/*
 * Creates SignUpStepTwo use cases for Dagger. Each get() asks the stored provider for a
 * RemoteRepository and hands it to newInstance to run the constructor. create wraps the provider
 * in a new factory.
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
public final class SignUpStepTwo_Factory implements Factory<SignUpStepTwo> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SignUpStepTwo_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SignUpStepTwo get() {
    // Fresh use case per call. Nothing is retained between calls.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SignUpStepTwo_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SignUpStepTwo_Factory(remoteRepositoryProvider);
  }

  public static SignUpStepTwo newInstance(RemoteRepository remoteRepository) {
    // Lets a caller build the use case from an existing repository, bypassing the provider.
    return new SignUpStepTwo(remoteRepository);
  }
}
