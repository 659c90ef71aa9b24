/*
 * Registers EditAccountViewModel with Hilt in two ways. BindsModule adds it as a ViewModel entry
 * to a string-keyed map, and KeyModule adds the same class-name string to a set of keys.
 */
package com.belnorex.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAccountViewModel_HiltModules {
  private EditAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnorex.presentation.ui.EditAccountViewModel")
    public abstract ViewModel binds(EditAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal has to equal the StringKey in BindsModule, or the key and the map entry no
      // longer line up.
      return "com.belnorex.presentation.ui.EditAccountViewModel";
    }
  }
}
