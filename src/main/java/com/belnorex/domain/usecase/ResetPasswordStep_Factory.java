/*
 * Dagger factory for ResetPasswordStep. It stores one RemoteRepository provider and defers all
 * work to get, which resolves that provider and builds the use case.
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
public final class ResetPasswordStep_Factory implements Factory<ResetPasswordStep> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ResetPasswordStep_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ResetPasswordStep get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static ResetPasswordStep_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ResetPasswordStep_Factory(remoteRepositoryProvider);
  }

  // Wraps the given repository in a new ResetPasswordStep; get passes the provider's result here,
  // and other callers can use it directly.
  public static ResetPasswordStep newInstance(RemoteRepository remoteRepository) {
    return new ResetPasswordStep(remoteRepository);
  }
}
