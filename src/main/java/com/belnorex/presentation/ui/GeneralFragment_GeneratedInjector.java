/*
 * Declares the hook through which a GeneralFragment receives its injected fields.
 */
package com.belnorex.presentation.ui;

public interface GeneralFragment_GeneratedInjector {
  void injectGeneralFragment(GeneralFragment generalFragment);
}
