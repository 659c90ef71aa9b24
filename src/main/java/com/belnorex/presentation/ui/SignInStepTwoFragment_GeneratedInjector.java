/*
 * Declares the one method a component calls to inject a SignInStepTwoFragment.
 */
package com.belnorex.presentation.ui;

public interface SignInStepTwoFragment_GeneratedInjector {
  void injectSignInStepTwoFragment(SignInStepTwoFragment signInStepTwoFragment);
}
