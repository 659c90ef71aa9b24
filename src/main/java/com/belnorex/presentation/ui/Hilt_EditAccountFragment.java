package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class EditAccountFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_EditAccountFragment extends HiltEntryPointFragment {
  Hilt_EditAccountFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((EditAccountFragment_GeneratedInjector) fragmentComponent).injectEditAccountFragment(UnsafeCasts.<EditAccountFragment>unsafeCast(this));
  }
}
