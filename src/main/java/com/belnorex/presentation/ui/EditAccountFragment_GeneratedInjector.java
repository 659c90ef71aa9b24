/*
 * Declares one method that receives an EditAccountFragment for injection.
 */
package com.belnorex.presentation.ui;

public interface EditAccountFragment_GeneratedInjector {
  void injectEditAccountFragment(EditAccountFragment editAccountFragment);
}
