/*
 * Declares the one method a component calls to inject a SignInFragment.
 */
package com.belnorex.presentation.ui;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
