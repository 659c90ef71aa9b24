package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class LocationsFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_LocationsFragment extends HiltEntryPointFragment {
  Hilt_LocationsFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((LocationsFragment_GeneratedInjector) fragmentComponent).injectLocationsFragment(UnsafeCasts.<LocationsFragment>unsafeCast(this));
  }
}
