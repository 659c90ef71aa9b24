/*
 * Declares the hook through which a LocationsFragment receives its injected fields.
 */
package com.belnorex.presentation.ui;

public interface LocationsFragment_GeneratedInjector {
  void injectLocationsFragment(LocationsFragment locationsFragment);
}
