/*
 * Builds LoginWithGoogle use cases for Dagger from a RemoteRepository provider that create or the
 * constructor captures once and the factory keeps for its lifetime.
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
public final class LoginWithGoogle_Factory implements Factory<LoginWithGoogle> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public LoginWithGoogle_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Calls the provider, then newInstance, so each request yields a new LoginWithGoogle around the
  // repository returned at that moment.
  @Override
  public LoginWithGoogle get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LoginWithGoogle_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new LoginWithGoogle_Factory(remoteRepositoryProvider);
  }

  public static LoginWithGoogle newInstance(RemoteRepository remoteRepository) {
    return new LoginWithGoogle(remoteRepository);
  }
}
