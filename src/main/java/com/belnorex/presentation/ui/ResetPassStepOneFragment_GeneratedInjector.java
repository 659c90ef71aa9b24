/*
 * Declares the one method a component calls to inject a ResetPassStepOneFragment.
 */
package com.belnorex.presentation.ui;

public interface ResetPassStepOneFragment_GeneratedInjector {
  void injectResetPassStepOneFragment(ResetPassStepOneFragment resetPassStepOneFragment);
}
