/*
 * Declares the one method a component calls to inject a MainFragment.
 */
package com.belnorex.presentation.ui;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
