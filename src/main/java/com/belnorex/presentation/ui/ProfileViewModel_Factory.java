/*
 * Produces ProfileViewModel instances from four providers: the data repository and use cases for
 * services, social accounts and user data. The constructor and create only store the providers.
 * get pulls one value from each in parameter order and passes them to newInstance, which calls the
 * ProfileViewModel constructor. No view model is cached, so each get returns a new instance.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.domain.usecase.GetAllServices;
import com.belnorex.domain.usecase.GetSocialAccounts;
import com.belnorex.domain.usecase.GetUserData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GetAllServices> getAllServicesProvider;

  private final Provider<GetSocialAccounts> getSocialAccountsProvider;

  private final Provider<GetUserData> getUserDataProvider;

  public ProfileViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GetAllServices> getAllServicesProvider,
      Provider<GetSocialAccounts> getSocialAccountsProvider,
      Provider<GetUserData> getUserDataProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getAllServicesProvider = getAllServicesProvider;
    this.getSocialAccountsProvider = getSocialAccountsProvider;
    this.getUserDataProvider = getUserDataProvider;
  }

  /**
   * Resolves dataRepositoryProvider first and getUserDataProvider last. An exception from any
   * provider means no view model is built.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(dataRepositoryProvider.get(), getAllServicesProvider.get(), getSocialAccountsProvider.get(), getUserDataProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GetAllServices> getAllServicesProvider,
      Provider<GetSocialAccounts> getSocialAccountsProvider,
      Provider<GetUserData> getUserDataProvider) {
    return new ProfileViewModel_Factory(dataRepositoryProvider, getAllServicesProvider, getSocialAccountsProvider, getUserDataProvider);
  }

  /**
   * Direct constructor call used by get, and callable alone when the four dependencies already
   * exist.
   */
  public static ProfileViewModel newInstance(DataRepository dataRepository,
      GetAllServices getAllServices, GetSocialAccounts getSocialAccounts,
      GetUserData getUserData) {
    return new ProfileViewModel(dataRepository, getAllServices, getSocialAccounts, getUserData);
  }
}
