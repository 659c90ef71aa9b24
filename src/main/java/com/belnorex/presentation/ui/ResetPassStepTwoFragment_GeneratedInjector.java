/*
 * Declares the one method a component calls to inject a ResetPassStepTwoFragment.
 */
package com.belnorex.presentation.ui;

public interface ResetPassStepTwoFragment_GeneratedInjector {
  void injectResetPassStepTwoFragment(ResetPassStepTwoFragment resetPassStepTwoFragment);
}
