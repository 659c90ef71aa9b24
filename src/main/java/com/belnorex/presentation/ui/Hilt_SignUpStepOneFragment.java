package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class SignUpStepOneFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_SignUpStepOneFragment extends HiltEntryPointFragment {
  Hilt_SignUpStepOneFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((SignUpStepOneFragment_GeneratedInjector) fragmentComponent).injectSignUpStepOneFragment(UnsafeCasts.<SignUpStepOneFragment>unsafeCast(this));
  }
}
