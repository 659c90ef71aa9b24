package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class AutoRenewalFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_AutoRenewalFragment extends HiltEntryPointFragment {
  Hilt_AutoRenewalFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((AutoRenewalFragment_GeneratedInjector) fragmentComponent).injectAutoRenewalFragment(UnsafeCasts.<AutoRenewalFragment>unsafeCast(this));
  }
}
