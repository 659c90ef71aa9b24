/*
 * Lets Dagger obtain LoginStepTwoMail: create stores a RemoteRepository provider, and each get
 * call resolves it and constructs the use case through newInstance.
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
public final class LoginStepTwoMail_Factory implements Factory<LoginStepTwoMail> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public LoginStepTwoMail_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // No instance is cached, so each injection point that calls this receives its own
  // LoginStepTwoMail built around the provider's repository.
  @Override
  public LoginStepTwoMail get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LoginStepTwoMail_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new LoginStepTwoMail_Factory(remoteRepositoryProvider);
  }

  public static LoginStepTwoMail newInstance(RemoteRepository remoteRepository) {
    return new LoginStepTwoMail(remoteRepository);
  }
}
