/*
 * Declares the one method a component calls to inject a SignUpStepTwoFragment.
 */
package com.belnorex.presentation.ui;

public interface SignUpStepTwoFragment_GeneratedInjector {
  void injectSignUpStepTwoFragment(SignUpStepTwoFragment signUpStepTwoFragment);
}
