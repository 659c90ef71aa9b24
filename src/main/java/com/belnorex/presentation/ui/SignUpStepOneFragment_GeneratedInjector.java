/*
 * Declares the one method a component calls to inject a SignUpStepOneFragment.
 */
package com.belnorex.presentation.ui;

public interface SignUpStepOneFragment_GeneratedInjector {
  void injectSignUpStepOneFragment(SignUpStepOneFragment signUpStepOneFragment);
}
