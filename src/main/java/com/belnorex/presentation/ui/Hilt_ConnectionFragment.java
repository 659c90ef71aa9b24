package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class ConnectionFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_ConnectionFragment extends HiltEntryPointFragment {
  Hilt_ConnectionFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((ConnectionFragment_GeneratedInjector) fragmentComponent).injectConnectionFragment(UnsafeCasts.<ConnectionFragment>unsafeCast(this));
  }
}
