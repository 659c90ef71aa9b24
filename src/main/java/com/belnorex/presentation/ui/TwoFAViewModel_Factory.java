/*
 * Builds TwoFAViewModel instances for Dagger by keeping one Provider for each of the eight
 * constructor dependencies. get() resolves every provider in constructor order and passes the
 * results to newInstance, which calls the TwoFAViewModel constructor. create is the static entry
 * point that wires the providers in without resolving any of them.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.domain.usecase.GetUserData;
import com.belnorex.domain.usecase.Set2FAppStepOne;
import com.belnorex.domain.usecase.Set2FAppStepTwo;
import com.belnorex.domain.usecase.SetOff2FMailStepOne;
import com.belnorex.domain.usecase.SetOff2FMailStepTwo;
import com.belnorex.domain.usecase.SetOn2FMailStepOne;
import com.belnorex.domain.usecase.SetOn2FMailStepTwo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory, which is Dagger's Provider subtype, lets the component use this object
 * directly as the provider for the view model binding.
 */
public final class TwoFAViewModel_Factory implements Factory<TwoFAViewModel> {
  /**
   * The fields hold Providers rather than resolved values, so the provider passed in decides
   * scoping, and nothing is resolved until get() runs.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Set2FAppStepOne> set2FAppStepOneProvider;

  private final Provider<Set2FAppStepTwo> set2FAppStepTwoProvider;

  private final Provider<SetOn2FMailStepOne> setOn2FMailStepOneProvider;

  private final Provider<SetOn2FMailStepTwo> setOn2FMailStepTwoProvider;

  private final Provider<SetOff2FMailStepOne> setOff2FMailStepOneProvider;

  private final Provider<SetOff2FMailStepTwo> setOff2FMailStepTwoProvider;

  private final Provider<GetUserData> getUserDataProvider;

  public TwoFAViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Set2FAppStepOne> set2FAppStepOneProvider,
      Provider<Set2FAppStepTwo> set2FAppStepTwoProvider,
      Provider<SetOn2FMailStepOne> setOn2FMailStepOneProvider,
      Provider<SetOn2FMailStepTwo> setOn2FMailStepTwoProvider,
      Provider<SetOff2FMailStepOne> setOff2FMailStepOneProvider,
      Provider<SetOff2FMailStepTwo> setOff2FMailStepTwoProvider,
      Provider<GetUserData> getUserDataProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.set2FAppStepOneProvider = set2FAppStepOneProvider;
    this.set2FAppStepTwoProvider = set2FAppStepTwoProvider;
    this.setOn2FMailStepOneProvider = setOn2FMailStepOneProvider;
    this.setOn2FMailStepTwoProvider = setOn2FMailStepTwoProvider;
    this.setOff2FMailStepOneProvider = setOff2FMailStepOneProvider;
    this.setOff2FMailStepTwoProvider = setOff2FMailStepTwoProvider;
    this.getUserDataProvider = getUserDataProvider;
  }

  @Override
  public TwoFAViewModel get() {
    // Each call resolves all eight providers again, so any unscoped dependency yields a new object
    // for every view model built.
    return newInstance(dataRepositoryProvider.get(), set2FAppStepOneProvider.get(), set2FAppStepTwoProvider.get(), setOn2FMailStepOneProvider.get(), setOn2FMailStepTwoProvider.get(), setOff2FMailStepOneProvider.get(), setOff2FMailStepTwoProvider.get(), getUserDataProvider.get());
  }

  /**
   * create only stores the providers, so no dependency is built at wiring time.
   */
  public static TwoFAViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Set2FAppStepOne> set2FAppStepOneProvider,
      Provider<Set2FAppStepTwo> set2FAppStepTwoProvider,
      Provider<SetOn2FMailStepOne> setOn2FMailStepOneProvider,
      Provider<SetOn2FMailStepTwo> setOn2FMailStepTwoProvider,
      Provider<SetOff2FMailStepOne> setOff2FMailStepOneProvider,
      Provider<SetOff2FMailStepTwo> setOff2FMailStepTwoProvider,
      Provider<GetUserData> getUserDataProvider) {
    return new TwoFAViewModel_Factory(dataRepositoryProvider, set2FAppStepOneProvider, set2FAppStepTwoProvider, setOn2FMailStepOneProvider, setOn2FMailStepTwoProvider, setOff2FMailStepOneProvider, setOff2FMailStepTwoProvider, getUserDataProvider);
  }

  /**
   * newInstance takes already-resolved dependencies, so callers can build the view model without
   * providers; it adds no checks before the constructor call.
   */
  public static TwoFAViewModel newInstance(DataRepository dataRepository,
      Set2FAppStepOne set2FAppStepOne, Set2FAppStepTwo set2FAppStepTwo,
      SetOn2FMailStepOne setOn2FMailStepOne, SetOn2FMailStepTwo setOn2FMailStepTwo,
      SetOff2FMailStepOne setOff2FMailStepOne, SetOff2FMailStepTwo setOff2FMailStepTwo,
      GetUserData getUserData) {
    return new TwoFAViewModel(dataRepository, set2FAppStepOne, set2FAppStepTwo, setOn2FMailStepOne, setOn2FMailStepTwo, setOff2FMailStepOne, setOff2FMailStepTwo, getUserData);
  }
}
