/*
 * Registers TwoFAViewModel for Hilt's view model lookup: BindsModule puts the view model into a
 * map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.belnorex.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwoFAViewModel_HiltModules {
  private TwoFAViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, because both name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnorex.presentation.ui.TwoFAViewModel")
    public abstract ViewModel binds(TwoFAViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnorex.presentation.ui.TwoFAViewModel";
    }
  }
}
