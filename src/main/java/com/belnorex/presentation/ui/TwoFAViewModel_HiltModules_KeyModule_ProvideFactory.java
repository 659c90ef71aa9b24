/*
 * Supplies the view model key string as a Dagger factory by delegating to KeyModule.provide and
 * checking that the result is not null.
 */
package com.belnorex.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoFAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwoFAViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared factory the first time create() runs, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final TwoFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
