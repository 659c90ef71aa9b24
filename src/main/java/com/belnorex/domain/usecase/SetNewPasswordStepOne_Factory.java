/*
 * Builds SetNewPasswordStepOne for Dagger; that use case passes both passwords to
 * changePasswordStepOne. create captures a RemoteRepository provider that get resolves on each
 * request.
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
public final class SetNewPasswordStepOne_Factory implements Factory<SetNewPasswordStepOne> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetNewPasswordStepOne_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Resolves the provider and builds through newInstance on every call, so each injection gets a
  // separate use case, even when the provider returns a shared repository.
  @Override
  public SetNewPasswordStepOne get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetNewPasswordStepOne_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetNewPasswordStepOne_Factory(remoteRepositoryProvider);
  }

  public static SetNewPasswordStepOne newInstance(RemoteRepository remoteRepository) {
    return new SetNewPasswordStepOne(remoteRepository);
  }
}
