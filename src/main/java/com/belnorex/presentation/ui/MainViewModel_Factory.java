/*
 * Creates MainViewModel instances from nine providers. They cover the data repository, the VPN
 * tunnel store and the data store; five use cases for locations, connections, user data and app
 * data; and a network connectivity observer. The constructor or create stores the providers
 * untouched. get resolves each one in constructor-parameter order and forwards the values to
 * newInstance, which invokes the MainViewModel constructor. Nothing is cached here, so every get
 * call yields a new view model, and its dependencies are shared only as far as the providers'
 * scopes make them.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.DataStore;
import com.belnorex.data.vpn_service.VpnTunnelStore;
import com.belnorex.domain.usecase.GetAllLocations;
import com.belnorex.domain.usecase.GetAppData;
import com.belnorex.domain.usecase.GetConnectionById;
import com.belnorex.domain.usecase.GetDefaultConnection;
import com.belnorex.domain.usecase.GetUserData;
import com.belnorex.domain.utils.NetworkConnectivityObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory binding for MainViewModel. Its only state is the nine final provider fields.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<VpnTunnelStore> vpnTunnelStoreProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<GetAllLocations> getAllLocationsProvider;

  private final Provider<GetDefaultConnection> getDefaultConnectionProvider;

  private final Provider<GetConnectionById> getConnectionByIdProvider;

  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<GetAppData> getAppDataProvider;

  private final Provider<NetworkConnectivityObserver> connectivityObserverProvider;

  /**
   * Nothing is resolved here. A dependency that fails to build therefore surfaces only when get is
   * first called, not when the factory is made.
   */
  public MainViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<VpnTunnelStore> vpnTunnelStoreProvider, Provider<DataStore> dataStoreProvider,
      Provider<GetAllLocations> getAllLocationsProvider,
      Provider<GetDefaultConnection> getDefaultConnectionProvider,
      Provider<GetConnectionById> getConnectionByIdProvider,
      Provider<GetUserData> getUserDataProvider, Provider<GetAppData> getAppDataProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.vpnTunnelStoreProvider = vpnTunnelStoreProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.getAllLocationsProvider = getAllLocationsProvider;
    this.getDefaultConnectionProvider = getDefaultConnectionProvider;
    this.getConnectionByIdProvider = getConnectionByIdProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.getAppDataProvider = getAppDataProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  /**
   * Evaluates the providers left to right, dataRepositoryProvider first and
   * connectivityObserverProvider last. An exception from any of them aborts construction of the
   * view model.
   */
  @Override
  public MainViewModel get() {
    return newInstance(dataRepositoryProvider.get(), vpnTunnelStoreProvider.get(), dataStoreProvider.get(), getAllLocationsProvider.get(), getDefaultConnectionProvider.get(), getConnectionByIdProvider.get(), getUserDataProvider.get(), getAppDataProvider.get(), connectivityObserverProvider.get());
  }

  /**
   * Returns a new, independent factory on each call. It checks no argument, so a null provider
   * fails only inside get.
   */
  public static MainViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<VpnTunnelStore> vpnTunnelStoreProvider, Provider<DataStore> dataStoreProvider,
      Provider<GetAllLocations> getAllLocationsProvider,
      Provider<GetDefaultConnection> getDefaultConnectionProvider,
      Provider<GetConnectionById> getConnectionByIdProvider,
      Provider<GetUserData> getUserDataProvider, Provider<GetAppData> getAppDataProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    return new MainViewModel_Factory(dataRepositoryProvider, vpnTunnelStoreProvider, dataStoreProvider, getAllLocationsProvider, getDefaultConnectionProvider, getConnectionByIdProvider, getUserDataProvider, getAppDataProvider, connectivityObserverProvider);
  }

  /**
   * Calls the constructor directly, and get delegates here. It can be used as-is when all nine
   * dependencies are already built.
   */
  public static MainViewModel newInstance(DataRepository dataRepository,
      VpnTunnelStore vpnTunnelStore, DataStore dataStore, GetAllLocations getAllLocations,
      GetDefaultConnection getDefaultConnection, GetConnectionById getConnectionById,
      GetUserData getUserData, GetAppData getAppData,
      NetworkConnectivityObserver connectivityObserver) {
    return new MainViewModel(dataRepository, vpnTunnelStore, dataStore, getAllLocations, getDefaultConnection, getConnectionById, getUserData, getAppData, connectivityObserver);
  }
}
