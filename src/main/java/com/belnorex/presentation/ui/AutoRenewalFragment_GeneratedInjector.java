/*
 * Declares one method that receives an AutoRenewalFragment for injection.
 */
package com.belnorex.presentation.ui;

public interface AutoRenewalFragment_GeneratedInjector {
  void injectAutoRenewalFragment(AutoRenewalFragment autoRenewalFragment);
}
