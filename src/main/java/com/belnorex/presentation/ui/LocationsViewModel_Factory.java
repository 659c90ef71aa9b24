/*
 * Builds LocationsViewModel instances from four providers: a repository, a GetAllLocations use
 * case, a data store and an UploadAppData use case. create and the constructor only store the
 * providers. get fetches one value from each, in that order, and passes them to newInstance, which
 * forwards them by position to the LocationsViewModel constructor. Nothing is cached, so every get
 * returns a new view model.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.DataStore;
import com.belnorex.domain.usecase.GetAllLocations;
import com.belnorex.domain.usecase.UploadAppData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GetAllLocations> getAllLocationsProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<UploadAppData> uploadAppDataProvider;

  public LocationsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GetAllLocations> getAllLocationsProvider, Provider<DataStore> dataStoreProvider,
      Provider<UploadAppData> uploadAppDataProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getAllLocationsProvider = getAllLocationsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.uploadAppDataProvider = uploadAppDataProvider;
  }

  @Override
  public LocationsViewModel get() {
    // The arguments are evaluated left to right. If a later provider fails, the values already
    // fetched from the earlier ones are discarded and no view model is built.
    return newInstance(dataRepositoryProvider.get(), getAllLocationsProvider.get(), dataStoreProvider.get(), uploadAppDataProvider.get());
  }

  public static LocationsViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GetAllLocations> getAllLocationsProvider, Provider<DataStore> dataStoreProvider,
      Provider<UploadAppData> uploadAppDataProvider) {
    return new LocationsViewModel_Factory(dataRepositoryProvider, getAllLocationsProvider, dataStoreProvider, uploadAppDataProvider);
  }

  public static LocationsViewModel newInstance(DataRepository dataRepository,
      GetAllLocations getAllLocations, DataStore dataStore, UploadAppData uploadAppData) {
    return new LocationsViewModel(dataRepository, getAllLocations, dataStore, uploadAppData);
  }
}
