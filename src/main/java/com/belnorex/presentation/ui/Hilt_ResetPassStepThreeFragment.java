package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class ResetPassStepThreeFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_ResetPassStepThreeFragment extends HiltEntryPointFragment {
  Hilt_ResetPassStepThreeFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((ResetPassStepThreeFragment_GeneratedInjector) fragmentComponent).injectResetPassStepThreeFragment(UnsafeCasts.<ResetPassStepThreeFragment>unsafeCast(this));
  }
}
