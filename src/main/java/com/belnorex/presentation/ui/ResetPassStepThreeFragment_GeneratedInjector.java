/*
 * Declares the one method a component calls to inject a ResetPassStepThreeFragment.
 */
package com.belnorex.presentation.ui;

public interface ResetPassStepThreeFragment_GeneratedInjector {
  void injectResetPassStepThreeFragment(
      ResetPassStepThreeFragment resetPassStepThreeFragment);
}
