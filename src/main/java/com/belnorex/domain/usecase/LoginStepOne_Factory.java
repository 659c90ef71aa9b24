/*
 * Gives Dagger a way to make LoginStepOne: create captures a RemoteRepository provider, and get
 * turns each request into a new use case.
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
public final class LoginStepOne_Factory implements Factory<LoginStepOne> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public LoginStepOne_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Resolves the repository at request time and delegates construction to newInstance, returning a
  // different LoginStepOne every call, with no caching.
  @Override
  public LoginStepOne get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LoginStepOne_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new LoginStepOne_Factory(remoteRepositoryProvider);
  }

  public static LoginStepOne newInstance(RemoteRepository remoteRepository) {
    return new LoginStepOne(remoteRepository);
  }
}
