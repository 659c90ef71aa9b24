/*
 * Fills the dataRepository and dataStore fields of a LocationsFragment. injectMembers asks the
 * repository provider first and assigns its value, then asks the store provider and assigns that.
 * Each assignment goes through a static helper that writes the package-visible field directly, so
 * the helpers can also be called with objects obtained elsewhere.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DataStore> dataStoreProvider;

  public LocationsFragment_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<DataStore> dataStoreProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<LocationsFragment> create(
      Provider<DataRepository> dataRepositoryProvider, Provider<DataStore> dataStoreProvider) {
    return new LocationsFragment_MembersInjector(dataRepositoryProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    // If the store provider throws on the next line, the repository field stays assigned and
    // dataStore is left untouched.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataRepository(LocationsFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectDataStore(LocationsFragment instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
