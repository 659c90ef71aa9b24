/*
 * Assigns the TokenStore and DataRepository fields of an existing ProfileFragment. Providers
 * captured by the constructor or create are read only when injectMembers runs. Each value goes
 * through a static helper that writes the fragment's field directly, and the helpers can also be
 * called alone with ready instances.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.TokenStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider<TokenStore> tokenStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<TokenStore> tokenStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ProfileFragment_MembersInjector(tokenStoreProvider, dataRepositoryProvider);
  }

  /**
   * Reads the token store before the repository. If the second provider throws, the token store
   * field stays assigned, and repeat calls overwrite both fields.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    injectTokenStore(instance, tokenStoreProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectTokenStore(ProfileFragment instance, TokenStore tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void injectDataRepository(ProfileFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
