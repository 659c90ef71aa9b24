/*
 * Sets the DataStore and DataRepository fields of a MainFragment. injectMembers fetches one value
 * from each stored provider, data store first, and hands each to a static helper that assigns the
 * field directly. The helpers also work without this injector when the instances are already at
 * hand.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public MainFragment_MembersInjector(Provider<DataStore> dataStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<DataStore> dataStoreProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new MainFragment_MembersInjector(dataStoreProvider, dataRepositoryProvider);
  }

  /**
   * If the repository provider throws, the data store field has already been assigned. That
   * assignment is not rolled back.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataStore(MainFragment instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectDataRepository(MainFragment instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
