package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class EnableNotificationsFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_EnableNotificationsFragment extends HiltEntryPointFragment {
  Hilt_EnableNotificationsFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((EnableNotificationsFragment_GeneratedInjector) fragmentComponent).injectEnableNotificationsFragment(UnsafeCasts.<EnableNotificationsFragment>unsafeCast(this));
  }
}
