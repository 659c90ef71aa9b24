package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class SignUpStepTwoFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_SignUpStepTwoFragment extends HiltEntryPointFragment {
  Hilt_SignUpStepTwoFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((SignUpStepTwoFragment_GeneratedInjector) fragmentComponent).injectSignUpStepTwoFragment(UnsafeCasts.<SignUpStepTwoFragment>unsafeCast(this));
  }
}
