/*
 * Makes Set2FAppStepOne objects for Dagger. create wraps a RemoteRepository provider; get resolves
 * it and hands the repository to newInstance for construction.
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
public final class Set2FAppStepOne_Factory implements Factory<Set2FAppStepOne> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public Set2FAppStepOne_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // No caching happens here: every call performs a fresh provider lookup and returns a separate
  // Set2FAppStepOne, even when the provider returns the same repository.
  @Override
  public Set2FAppStepOne get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static Set2FAppStepOne_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new Set2FAppStepOne_Factory(remoteRepositoryProvider);
  }

  public static Set2FAppStepOne newInstance(RemoteRepository remoteRepository) {
    return new Set2FAppStepOne(remoteRepository);
  }
}
