/*
 * Supplies GetSocialAccounts to Dagger. The order is create, then any number of get calls; each
 * get reads the RemoteRepository provider kept in the final field.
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
public final class GetSocialAccounts_Factory implements Factory<GetSocialAccounts> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GetSocialAccounts_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GetSocialAccounts get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GetSocialAccounts_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GetSocialAccounts_Factory(remoteRepositoryProvider);
  }

  // Constructs the use case straight from a repository; get uses it, and it is available to code
  // that bypasses the provider.
  public static GetSocialAccounts newInstance(RemoteRepository remoteRepository) {
    return new GetSocialAccounts(remoteRepository);
  }
}
