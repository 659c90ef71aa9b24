package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class SettingsFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_SettingsFragment extends HiltEntryPointFragment {
  Hilt_SettingsFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((SettingsFragment_GeneratedInjector) fragmentComponent).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
  }
}
