package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class ProfileFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_ProfileFragment extends HiltEntryPointFragment {
  Hilt_ProfileFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((ProfileFragment_GeneratedInjector) fragmentComponent).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
  }
}
