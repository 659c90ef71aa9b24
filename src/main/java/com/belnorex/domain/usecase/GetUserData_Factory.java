/*
 * Builds GetUserData for Dagger from a stored RemoteRepository provider that is looked up only
 * when get runs, so creating the factory does not touch the repository.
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
public final class GetUserData_Factory implements Factory<GetUserData> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetUserData_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // One provider lookup and one new GetUserData per call; the factory keeps no instance between
  // calls.
  @Override
  public GetUserData get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetUserData_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetUserData_Factory(remoteRepositoryProvider);
  }

  public static GetUserData newInstance(RemoteRepository remoteRepository) {
    return new GetUserData(remoteRepository);
  }
}
