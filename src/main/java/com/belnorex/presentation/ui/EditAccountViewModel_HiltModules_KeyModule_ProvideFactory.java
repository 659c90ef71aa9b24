/*
 * Adapts KeyModule.provide into a Dagger Factory of String. get and the static provide both return
 * the class-name key after Dagger's not-null check, and create always returns one shared instance.
 */
package com.belnorex.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder, and it does so exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final EditAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
