/*
 * Dagger factory for LoginStepThreeMail that keeps a single RemoteRepository provider, taken at
 * construction, and uses it in get to build use cases on demand.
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
public final class LoginStepThreeMail_Factory implements Factory<LoginStepThreeMail> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public LoginStepThreeMail_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LoginStepThreeMail get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LoginStepThreeMail_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new LoginStepThreeMail_Factory(remoteRepositoryProvider);
  }

  // Sole constructor call site; get routes through it after resolving the provider, and holders of
  // a repository may call it directly.
  public static LoginStepThreeMail newInstance(RemoteRepository remoteRepository) {
    return new LoginStepThreeMail(remoteRepository);
  }
}
