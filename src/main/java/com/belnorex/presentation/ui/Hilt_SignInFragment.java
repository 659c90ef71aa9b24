package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class SignInFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_SignInFragment extends HiltEntryPointFragment {
  Hilt_SignInFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((SignInFragment_GeneratedInjector) fragmentComponent).injectSignInFragment(UnsafeCasts.<SignInFragment>unsafeCast(this));
  }
}
