/*
 * Declares the hook through which an EnableNotificationsFragment receives its injected field.
 */
package com.belnorex.presentation.ui;

public interface EnableNotificationsFragment_GeneratedInjector {
  void injectEnableNotificationsFragment(EnableNotificationsFragment enableNotificationsFragment);
}
