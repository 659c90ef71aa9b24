package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class ResetPassStepTwoFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_ResetPassStepTwoFragment extends HiltEntryPointFragment {
  Hilt_ResetPassStepTwoFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((ResetPassStepTwoFragment_GeneratedInjector) fragmentComponent).injectResetPassStepTwoFragment(UnsafeCasts.<ResetPassStepTwoFragment>unsafeCast(this));
  }
}
