/*
 * Sets the DataRepository field of a SubscriptionFragment. The provider passed to the constructor
 * or create is read only when injectMembers runs. The value is assigned through a static helper
 * that can also take an existing repository directly.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SubscriptionFragment_MembersInjector(
      Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new SubscriptionFragment_MembersInjector(dataRepositoryProvider);
  }

  /**
   * Each call asks the provider again and replaces the current field value. If the provider
   * throws, the field keeps its earlier value.
   */
  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(SubscriptionFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
