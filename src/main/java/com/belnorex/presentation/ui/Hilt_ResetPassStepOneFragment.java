package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class ResetPassStepOneFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_ResetPassStepOneFragment extends HiltEntryPointFragment {
  Hilt_ResetPassStepOneFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((ResetPassStepOneFragment_GeneratedInjector) fragmentComponent).injectResetPassStepOneFragment(UnsafeCasts.<ResetPassStepOneFragment>unsafeCast(this));
  }
}
