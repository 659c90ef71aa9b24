package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class GeneralFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_GeneralFragment extends HiltEntryPointFragment {
  Hilt_GeneralFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((GeneralFragment_GeneratedInjector) fragmentComponent).injectGeneralFragment(UnsafeCasts.<GeneralFragment>unsafeCast(this));
  }
}
