/*
 * Builds SetNewPasswordStepThreeMail use cases for Dagger. The factory keeps a Provider of
 * RemoteRepository, and each get() pulls one repository from it and hands it to newInstance, which
 * calls the use-case constructor. Callers can get a factory through create or the constructor.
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
public final class SetNewPasswordStepThreeMail_Factory implements Factory<SetNewPasswordStepThreeMail> {
  // Asked once per get(). Whether every use case shares one repository depends on the scope of the
  // provider passed in, not on this class.
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetNewPasswordStepThreeMail_Factory(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetNewPasswordStepThreeMail get() {
    // Builds a new use case on every call. Nothing is cached here.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetNewPasswordStepThreeMail_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetNewPasswordStepThreeMail_Factory(remoteRepositoryProvider);
  }

  public static SetNewPasswordStepThreeMail newInstance(RemoteRepository remoteRepository) {
    return new SetNewPasswordStepThreeMail(remoteRepository);
  }
}
