/*
 * Registers AutoRenewalViewModel with Dagger through two modules, both keyed by the same fully
 * qualified class-name string. KeyModule adds that string to a multibound set of strings.
 * BindsModule puts the view model into a map of ViewModel keyed by the same string.
 */
package com.belnorex.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoRenewalViewModel_HiltModules {
  private AutoRenewalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, because both name the
      // same view model entry.
      return "com.belnorex.presentation.ui.AutoRenewalViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model under its class-name key as a plain ViewModel, without creating a
     * separate provision method.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnorex.presentation.ui.AutoRenewalViewModel")
    public abstract ViewModel binds(AutoRenewalViewModel vm);
  }
}
