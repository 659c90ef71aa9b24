/*
 * Builds AutoRenewalViewModel instances for Dagger from three providers: a DataRepository, a
 * SetAutoRenewal use case and a GetUserData use case. get() pulls one value from each provider and
 * passes them to newInstance, which calls the view model constructor. create and the constructor
 * only store the providers, so no dependency is built until get() runs.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.domain.usecase.GetUserData;
import com.belnorex.domain.usecase.SetAutoRenewal;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoRenewalViewModel_Factory implements Factory<AutoRenewalViewModel> {
  // The three providers are stored in the same order as the constructor's parameters. get() and
  // create depend on that order.
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SetAutoRenewal> setAutoRenewalProvider;

  private final Provider<GetUserData> getUserDataProvider;

  public AutoRenewalViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<SetAutoRenewal> setAutoRenewalProvider,
      Provider<GetUserData> getUserDataProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.setAutoRenewalProvider = setAutoRenewalProvider;
    this.getUserDataProvider = getUserDataProvider;
  }

  @Override
  public AutoRenewalViewModel get() {
    // The arguments are evaluated left to right, so the data repository is obtained before the two
    // use cases. Each call yields a new view model with freshly requested dependencies.
    return newInstance(dataRepositoryProvider.get(), setAutoRenewalProvider.get(), getUserDataProvider.get());
  }

  public static AutoRenewalViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SetAutoRenewal> setAutoRenewalProvider,
      Provider<GetUserData> getUserDataProvider) {
    return new AutoRenewalViewModel_Factory(dataRepositoryProvider, setAutoRenewalProvider, getUserDataProvider);
  }

  // Argument order must stay dataRepository, setAutoRenewal, getUserData to match the
  // AutoRenewalViewModel constructor. Callers holding the dependencies can use this without
  // providers.
  public static AutoRenewalViewModel newInstance(DataRepository dataRepository,
      SetAutoRenewal setAutoRenewal, GetUserData getUserData) {
    return new AutoRenewalViewModel(dataRepository, setAutoRenewal, getUserData);
  }
}
