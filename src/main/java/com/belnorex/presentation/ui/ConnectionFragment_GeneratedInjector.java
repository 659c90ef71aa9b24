/*
 * Declares one method that receives a ConnectionFragment for injection.
 */
package com.belnorex.presentation.ui;

public interface ConnectionFragment_GeneratedInjector {
  void injectConnectionFragment(ConnectionFragment connectionFragment);
}
