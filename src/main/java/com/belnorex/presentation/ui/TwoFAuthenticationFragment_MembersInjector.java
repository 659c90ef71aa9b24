/*
 * Fills the dataStore and dataRepository fields of an existing TwoFAuthenticationFragment from two
 * providers. injectMembers resolves both providers and assigns the values through static helpers
 * that write the fields directly, so those fields cannot be private.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoFAuthenticationFragment_MembersInjector implements MembersInjector<TwoFAuthenticationFragment> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public TwoFAuthenticationFragment_MembersInjector(Provider<DataStore> dataStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<TwoFAuthenticationFragment> create(
      Provider<DataStore> dataStoreProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new TwoFAuthenticationFragment_MembersInjector(dataStoreProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(TwoFAuthenticationFragment instance) {
    // Each injection resolves the providers again, so unscoped bindings give the fragment new
    // objects every time injectMembers runs.
    injectDataStore(instance, dataStoreProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  /**
   * The value is assigned without a null check, so whatever the provider returned, including null,
   * is stored.
   */
  public static void injectDataStore(TwoFAuthenticationFragment instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectDataRepository(TwoFAuthenticationFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
