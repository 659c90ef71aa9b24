/*
 * Supplies SearchLocation to Dagger: the RemoteRepository provider passed to create is kept in a
 * final field and read each time get is called.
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
public final class SearchLocation_Factory implements Factory<SearchLocation> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SearchLocation_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Returns a newly built SearchLocation for each call, using whatever repository the provider
  // returns then; the factory holds no result.
  @Override
  public SearchLocation get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SearchLocation_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SearchLocation_Factory(remoteRepositoryProvider);
  }

  public static SearchLocation newInstance(RemoteRepository remoteRepository) {
    return new SearchLocation(remoteRepository);
  }
}
