/*
 * Declares the one method a component calls to inject a ProfileFragment.
 */
package com.belnorex.presentation.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
