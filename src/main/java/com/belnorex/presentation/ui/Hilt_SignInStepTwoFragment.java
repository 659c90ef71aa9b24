package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class SignInStepTwoFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_SignInStepTwoFragment extends HiltEntryPointFragment {
  Hilt_SignInStepTwoFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((SignInStepTwoFragment_GeneratedInjector) fragmentComponent).injectSignInStepTwoFragment(UnsafeCasts.<SignInStepTwoFragment>unsafeCast(this));
  }
}
