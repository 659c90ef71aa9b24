/*
 * Declares the one method a component calls to inject a SubscriptionFragment.
 */
package com.belnorex.presentation.ui;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
