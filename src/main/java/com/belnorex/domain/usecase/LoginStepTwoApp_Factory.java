/*
 * Produces LoginStepTwoApp for Dagger. Construction only stores the RemoteRepository provider; the
 * repository is requested from it later, inside get.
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
public final class LoginStepTwoApp_Factory implements Factory<LoginStepTwoApp> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public LoginStepTwoApp_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Every call fetches a repository from the provider and returns a new LoginStepTwoApp built by
  // newInstance, keeping no reference to it.
  @Override
  public LoginStepTwoApp get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LoginStepTwoApp_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new LoginStepTwoApp_Factory(remoteRepositoryProvider);
  }

  public static LoginStepTwoApp newInstance(RemoteRepository remoteRepository) {
    return new LoginStepTwoApp(remoteRepository);
  }
}
