/*
 * Dagger factory for Set2FAppStepTwo, holding a RemoteRepository provider that is set once at
 * construction and used only when get is called.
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
public final class Set2FAppStepTwo_Factory implements Factory<Set2FAppStepTwo> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public Set2FAppStepTwo_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public Set2FAppStepTwo get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static Set2FAppStepTwo_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new Set2FAppStepTwo_Factory(remoteRepositoryProvider);
  }

  // Builds the use case directly from a repository; get calls it after resolving the provider, and
  // other code may call it without a provider.
  public static Set2FAppStepTwo newInstance(RemoteRepository remoteRepository) {
    return new Set2FAppStepTwo(remoteRepository);
  }
}
