/*
 * Declares the hook through which a LoginFragment receives its injected fields.
 */
package com.belnorex.presentation.ui;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
