/*
 * Declares one injection entry point that fills a MainActivity's dependencies.
 */
package com.belnorex.presentation.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
