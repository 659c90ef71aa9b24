/*
 * Builds SetNewPasswordStepTwoMail use cases for Dagger. get() draws a RemoteRepository from the
 * stored provider and passes it to newInstance, which constructs the use case. create and the
 * constructor both just store the provider.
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
public final class SetNewPasswordStepTwoMail_Factory implements Factory<SetNewPasswordStepTwoMail> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetNewPasswordStepTwoMail_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetNewPasswordStepTwoMail get() {
    // Nothing is cached. Each call queries the provider again and constructs a fresh use case.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetNewPasswordStepTwoMail_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetNewPasswordStepTwoMail_Factory(remoteRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the use case without going through a
  // provider.
  public static SetNewPasswordStepTwoMail newInstance(RemoteRepository remoteRepository) {
    return new SetNewPasswordStepTwoMail(remoteRepository);
  }
}
