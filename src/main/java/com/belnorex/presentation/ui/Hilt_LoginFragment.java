package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class LoginFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_LoginFragment extends HiltEntryPointFragment {
  Hilt_LoginFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((LoginFragment_GeneratedInjector) fragmentComponent).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
  }
}
