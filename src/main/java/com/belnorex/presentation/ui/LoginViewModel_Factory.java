/*
 * Builds LoginViewModel instances from nine providers: the token store and eight use cases for
 * login, sign-up, password reset and Google sign-in. The constructor or the static create method
 * only stores the providers. Each get call then asks every provider for a value in a fixed order
 * and passes the results to newInstance, which calls the LoginViewModel constructor. The factory
 * caches nothing, so whether two view models share a dependency depends on how each provider is
 * scoped.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.TokenStore;
import com.belnorex.domain.usecase.LoginStepOne;
import com.belnorex.domain.usecase.LoginStepThreeMail;
import com.belnorex.domain.usecase.LoginStepTwoApp;
import com.belnorex.domain.usecase.LoginStepTwoMail;
import com.belnorex.domain.usecase.LoginWithGoogle;
import com.belnorex.domain.usecase.ResetPasswordStep;
import com.belnorex.domain.usecase.SignUpStepOne;
import com.belnorex.domain.usecase.SignUpStepTwo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a graph can hand out LoginViewModel on request. Its only state is
 * the nine final provider fields, which are set once in the constructor and never reassigned.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<ResetPasswordStep> resetPasswordStepProvider;

  private final Provider<LoginStepOne> loginStepOneProvider;

  private final Provider<LoginStepTwoApp> loginStepTwoAppProvider;

  private final Provider<LoginStepTwoMail> loginStepTwoMailProvider;

  private final Provider<LoginStepThreeMail> loginStepThreeMailProvider;

  private final Provider<SignUpStepOne> signUpStepOneProvider;

  private final Provider<SignUpStepTwo> signUpStepTwoProvider;

  private final Provider<LoginWithGoogle> loginWithGoogleProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs. create
   * passes its arguments positionally in this same order, so reordering parameters here means
   * reordering them there too.
   */
  public LoginViewModel_Factory(Provider<TokenStore> tokenStoreProvider,
      Provider<ResetPasswordStep> resetPasswordStepProvider,
      Provider<LoginStepOne> loginStepOneProvider,
      Provider<LoginStepTwoApp> loginStepTwoAppProvider,
      Provider<LoginStepTwoMail> loginStepTwoMailProvider,
      Provider<LoginStepThreeMail> loginStepThreeMailProvider,
      Provider<SignUpStepOne> signUpStepOneProvider, Provider<SignUpStepTwo> signUpStepTwoProvider,
      Provider<LoginWithGoogle> loginWithGoogleProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.resetPasswordStepProvider = resetPasswordStepProvider;
    this.loginStepOneProvider = loginStepOneProvider;
    this.loginStepTwoAppProvider = loginStepTwoAppProvider;
    this.loginStepTwoMailProvider = loginStepTwoMailProvider;
    this.loginStepThreeMailProvider = loginStepThreeMailProvider;
    this.signUpStepOneProvider = signUpStepOneProvider;
    this.signUpStepTwoProvider = signUpStepTwoProvider;
    this.loginWithGoogleProvider = loginWithGoogleProvider;
  }

  /**
   * Resolves all nine providers before constructing, from tokenStoreProvider to
   * loginWithGoogleProvider. If any provider throws, no LoginViewModel is created and the error
   * reaches the caller.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(tokenStoreProvider.get(), resetPasswordStepProvider.get(), loginStepOneProvider.get(), loginStepTwoAppProvider.get(), loginStepTwoMailProvider.get(), loginStepThreeMailProvider.get(), signUpStepOneProvider.get(), signUpStepTwoProvider.get(), loginWithGoogleProvider.get());
  }

  /**
   * Wraps the providers in a new factory on every call and checks nothing. A null provider
   * therefore fails only later, when get dereferences it.
   */
  public static LoginViewModel_Factory create(Provider<TokenStore> tokenStoreProvider,
      Provider<ResetPasswordStep> resetPasswordStepProvider,
      Provider<LoginStepOne> loginStepOneProvider,
      Provider<LoginStepTwoApp> loginStepTwoAppProvider,
      Provider<LoginStepTwoMail> loginStepTwoMailProvider,
      Provider<LoginStepThreeMail> loginStepThreeMailProvider,
      Provider<SignUpStepOne> signUpStepOneProvider, Provider<SignUpStepTwo> signUpStepTwoProvider,
      Provider<LoginWithGoogle> loginWithGoogleProvider) {
    return new LoginViewModel_Factory(tokenStoreProvider, resetPasswordStepProvider, loginStepOneProvider, loginStepTwoAppProvider, loginStepTwoMailProvider, loginStepThreeMailProvider, signUpStepOneProvider, signUpStepTwoProvider, loginWithGoogleProvider);
  }

  /**
   * Calls the constructor directly, and get delegates here. Callers that already hold concrete
   * instances rather than providers can build the view model the same way.
   */
  public static LoginViewModel newInstance(TokenStore tokenStore,
      ResetPasswordStep resetPasswordStep, LoginStepOne loginStepOne,
      LoginStepTwoApp loginStepTwoApp, LoginStepTwoMail loginStepTwoMail,
      LoginStepThreeMail loginStepThreeMail, SignUpStepOne signUpStepOne,
      SignUpStepTwo signUpStepTwo, LoginWithGoogle loginWithGoogle) {
    return new LoginViewModel(tokenStore, resetPasswordStep, loginStepOne, loginStepTwoApp, loginStepTwoMail, loginStepThreeMail, signUpStepOne, signUpStepTwo, loginWithGoogle);
  }
}
