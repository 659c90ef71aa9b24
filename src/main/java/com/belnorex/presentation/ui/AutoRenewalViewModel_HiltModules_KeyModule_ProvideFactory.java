/*
 * Exposes the KeyModule string as a Factory<String>. create always returns one shared instance.
 * provide passes the module's value through checkNotNullFromProvides, which throws if the value is
 * null.
 */
package com.belnorex.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoRenewalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoRenewalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns a null result from the module into an immediate exception rather than a
    // null entry in the set.
    return Preconditions.checkNotNullFromProvides(AutoRenewalViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only on the first call to create(), so the shared instance is
  // built lazily. JVM class initialisation makes that thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final AutoRenewalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoRenewalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
