package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class TwoFAuthenticationFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_TwoFAuthenticationFragment extends HiltEntryPointFragment {
  Hilt_TwoFAuthenticationFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((TwoFAuthenticationFragment_GeneratedInjector) fragmentComponent).injectTwoFAuthenticationFragment(UnsafeCasts.<TwoFAuthenticationFragment>unsafeCast(this));
  }
}
