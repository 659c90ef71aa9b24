/*
 * Declares the one method a component calls to inject a SettingsFragment.
 */
package com.belnorex.presentation.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
