package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class MainFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_MainFragment extends HiltEntryPointFragment {
  Hilt_MainFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((MainFragment_GeneratedInjector) fragmentComponent).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
  }
}
