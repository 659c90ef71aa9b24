/*
 * Registers GeneralViewModel with Hilt in two ways. BindsModule adds it as a ViewModel entry to a
 * string-keyed map, and KeyModule adds the same class-name string to a set of keys.
 */
package com.belnorex.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeneralViewModel_HiltModules {
  private GeneralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnorex.presentation.ui.GeneralViewModel")
    public abstract ViewModel binds(GeneralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal has to equal the StringKey in BindsModule above.
      return "com.belnorex.presentation.ui.GeneralViewModel";
    }
  }
}
