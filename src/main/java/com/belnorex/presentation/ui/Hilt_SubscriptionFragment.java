package com.belnorex.presentation.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class SubscriptionFragment; the shared fragment body is HiltEntryPointFragment.
 */
public abstract class Hilt_SubscriptionFragment extends HiltEntryPointFragment {
  Hilt_SubscriptionFragment() {
    super();
  }

  @Override
  final void inject(Object fragmentComponent) {
    ((SubscriptionFragment_GeneratedInjector) fragmentComponent).injectSubscriptionFragment(UnsafeCasts.<SubscriptionFragment>unsafeCast(this));
  }
}
