/*
 * Declares the hook that a Hilt component implements to inject a TwoFAuthenticationFragment.
 */
package com.belnorex.presentation.ui;

public interface TwoFAuthenticationFragment_GeneratedInjector {
  void injectTwoFAuthenticationFragment(TwoFAuthenticationFragment twoFAuthenticationFragment);
}
