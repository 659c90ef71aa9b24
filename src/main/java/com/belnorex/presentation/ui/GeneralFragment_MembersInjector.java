/*
 * Fills the dataStore and dataRepository fields of a GeneralFragment from providers that are held
 * since construction. injectMembers fetches the store first and then the repository, assigning
 * each through its own static helper. Those helpers also let a caller that already has the objects
 * set one field without going through the providers.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralFragment_MembersInjector implements MembersInjector<GeneralFragment> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public GeneralFragment_MembersInjector(Provider<DataStore> dataStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<GeneralFragment> create(Provider<DataStore> dataStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new GeneralFragment_MembersInjector(dataStoreProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(GeneralFragment instance) {
    // Each value is fetched just before it is assigned. If the store provider throws, neither
    // field is set by this call.
    injectDataStore(instance, dataStoreProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataStore(GeneralFragment instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectDataRepository(GeneralFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
