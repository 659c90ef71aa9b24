/*
 * Sets the single DataStore field of a SignUpStepOneFragment. The stored provider is read only
 * when injectMembers runs, and the value is written through a static helper that can also be used
 * with a ready DataStore.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpStepOneFragment_MembersInjector implements MembersInjector<SignUpStepOneFragment> {
  private final Provider<DataStore> dataStoreProvider;

  public SignUpStepOneFragment_MembersInjector(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<SignUpStepOneFragment> create(
      Provider<DataStore> dataStoreProvider) {
    return new SignUpStepOneFragment_MembersInjector(dataStoreProvider);
  }

  /**
   * Fetches a fresh provider value on every call and overwrites any DataStore the fragment already
   * holds.
   */
  @Override
  public void injectMembers(SignUpStepOneFragment instance) {
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(SignUpStepOneFragment instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
