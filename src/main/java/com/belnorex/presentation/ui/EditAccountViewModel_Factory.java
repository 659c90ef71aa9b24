/*
 * Builds EditAccountViewModel objects from thirteen dependencies: a DataRepository and twelve
 * use-case objects. The constructor and create only store one Provider per dependency. get pulls a
 * value from every provider and hands the thirteen results to newInstance, which calls the view
 * model constructor with them in the same order. The factory keeps no other state, so one factory
 * can serve any number of get calls, and each call produces a separate view model.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.domain.usecase.ConnectGoogle;
import com.belnorex.domain.usecase.DeleteAccount;
import com.belnorex.domain.usecase.DisconnectGoogle;
import com.belnorex.domain.usecase.GetAllServices;
import com.belnorex.domain.usecase.GetSocialAccounts;
import com.belnorex.domain.usecase.GetUserData;
import com.belnorex.domain.usecase.SetNewEmailStepOne;
import com.belnorex.domain.usecase.SetNewEmailStepTwo;
import com.belnorex.domain.usecase.SetNewPasswordStepOne;
import com.belnorex.domain.usecase.SetNewPasswordStepThreeMail;
import com.belnorex.domain.usecase.SetNewPasswordStepTwoApp;
import com.belnorex.domain.usecase.SetNewPasswordStepTwoMail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Factory, Dagger can use this object wherever it needs a Provider of
 * EditAccountViewModel.
 */
public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  /**
   * The provider fields are final and only get reads them. Their declaration order mirrors the
   * parameter order of the constructor, create and newInstance.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GetSocialAccounts> getSocialAccountsProvider;

  private final Provider<GetAllServices> getAllServicesProvider;

  private final Provider<ConnectGoogle> connectGoogleProvider;

  private final Provider<DisconnectGoogle> disconnectGoogleProvider;

  private final Provider<SetNewEmailStepOne> setNewEmailStepOneProvider;

  private final Provider<SetNewEmailStepTwo> setNewEmailStepTwoProvider;

  private final Provider<SetNewPasswordStepOne> setNewPasswordStepOneProvider;

  private final Provider<SetNewPasswordStepTwoApp> setNewPasswordStepTwoAppProvider;

  private final Provider<SetNewPasswordStepTwoMail> setNewPasswordStepTwoMailProvider;

  private final Provider<SetNewPasswordStepThreeMail> setNewPasswordStepThreeMailProvider;

  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<DeleteAccount> deleteAccountProvider;

  /**
   * Only stores the providers and creates no dependency, so building the factory is cheap and
   * cannot fail because of a dependency. A null provider is accepted here and only shows up later,
   * as a NullPointerException inside get.
   */
  public EditAccountViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GetSocialAccounts> getSocialAccountsProvider,
      Provider<GetAllServices> getAllServicesProvider,
      Provider<ConnectGoogle> connectGoogleProvider,
      Provider<DisconnectGoogle> disconnectGoogleProvider,
      Provider<SetNewEmailStepOne> setNewEmailStepOneProvider,
      Provider<SetNewEmailStepTwo> setNewEmailStepTwoProvider,
      Provider<SetNewPasswordStepOne> setNewPasswordStepOneProvider,
      Provider<SetNewPasswordStepTwoApp> setNewPasswordStepTwoAppProvider,
      Provider<SetNewPasswordStepTwoMail> setNewPasswordStepTwoMailProvider,
      Provider<SetNewPasswordStepThreeMail> setNewPasswordStepThreeMailProvider,
      Provider<GetUserData> getUserDataProvider, Provider<DeleteAccount> deleteAccountProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.getSocialAccountsProvider = getSocialAccountsProvider;
    this.getAllServicesProvider = getAllServicesProvider;
    this.connectGoogleProvider = connectGoogleProvider;
    this.disconnectGoogleProvider = disconnectGoogleProvider;
    this.setNewEmailStepOneProvider = setNewEmailStepOneProvider;
    this.setNewEmailStepTwoProvider = setNewEmailStepTwoProvider;
    this.setNewPasswordStepOneProvider = setNewPasswordStepOneProvider;
    this.setNewPasswordStepTwoAppProvider = setNewPasswordStepTwoAppProvider;
    this.setNewPasswordStepTwoMailProvider = setNewPasswordStepTwoMailProvider;
    this.setNewPasswordStepThreeMailProvider = setNewPasswordStepThreeMailProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.deleteAccountProvider = deleteAccountProvider;
  }

  @Override
  public EditAccountViewModel get() {
    return newInstance(dataRepositoryProvider.get(), getSocialAccountsProvider.get(), getAllServicesProvider.get(), connectGoogleProvider.get(), disconnectGoogleProvider.get(), setNewEmailStepOneProvider.get(), setNewEmailStepTwoProvider.get(), setNewPasswordStepOneProvider.get(), setNewPasswordStepTwoAppProvider.get(), setNewPasswordStepTwoMailProvider.get(), setNewPasswordStepThreeMailProvider.get(), getUserDataProvider.get(), deleteAccountProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same providers. Nothing is checked
   * or cached, so two calls give two independent factories.
   */
  public static EditAccountViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GetSocialAccounts> getSocialAccountsProvider,
      Provider<GetAllServices> getAllServicesProvider,
      Provider<ConnectGoogle> connectGoogleProvider,
      Provider<DisconnectGoogle> disconnectGoogleProvider,
      Provider<SetNewEmailStepOne> setNewEmailStepOneProvider,
      Provider<SetNewEmailStepTwo> setNewEmailStepTwoProvider,
      Provider<SetNewPasswordStepOne> setNewPasswordStepOneProvider,
      Provider<SetNewPasswordStepTwoApp> setNewPasswordStepTwoAppProvider,
      Provider<SetNewPasswordStepTwoMail> setNewPasswordStepTwoMailProvider,
      Provider<SetNewPasswordStepThreeMail> setNewPasswordStepThreeMailProvider,
      Provider<GetUserData> getUserDataProvider,
      Provider<DeleteAccount> deleteAccountProvider) {
    return new EditAccountViewModel_Factory(dataRepositoryProvider, getSocialAccountsProvider, getAllServicesProvider, connectGoogleProvider, disconnectGoogleProvider, setNewEmailStepOneProvider, setNewEmailStepTwoProvider, setNewPasswordStepOneProvider, setNewPasswordStepTwoAppProvider, setNewPasswordStepTwoMailProvider, setNewPasswordStepThreeMailProvider, getUserDataProvider, deleteAccountProvider);
  }

  /**
   * Builds a view model straight from ready objects without touching any provider, and get
   * delegates here. The arguments are forwarded by position, so this parameter list has to follow
   * the EditAccountViewModel constructor signature whenever that signature changes.
   */
  public static EditAccountViewModel newInstance(DataRepository dataRepository,
      GetSocialAccounts getSocialAccounts, GetAllServices getAllServices,
      ConnectGoogle connectGoogle, DisconnectGoogle disconnectGoogle,
      SetNewEmailStepOne setNewEmailStepOne, SetNewEmailStepTwo setNewEmailStepTwo,
      SetNewPasswordStepOne setNewPasswordStepOne,
      SetNewPasswordStepTwoApp setNewPasswordStepTwoApp,
      SetNewPasswordStepTwoMail setNewPasswordStepTwoMail,
      SetNewPasswordStepThreeMail setNewPasswordStepThreeMail, GetUserData getUserData,
      DeleteAccount deleteAccount) {
    return new EditAccountViewModel(dataRepository, getSocialAccounts, getAllServices, connectGoogle, disconnectGoogle, setNewEmailStepOne, setNewEmailStepTwo, setNewPasswordStepOne, setNewPasswordStepTwoApp, setNewPasswordStepTwoMail, setNewPasswordStepThreeMail, getUserData, deleteAccount);
  }
}
