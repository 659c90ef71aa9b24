/*
 * Fills the dataRepository field of an EnableNotificationsFragment. create wraps the repository
 * provider. injectMembers takes one repository from that provider and passes it to the static
 * injectDataRepository, which assigns the field directly.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableNotificationsFragment_MembersInjector implements MembersInjector<EnableNotificationsFragment> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public EnableNotificationsFragment_MembersInjector(
      Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<EnableNotificationsFragment> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new EnableNotificationsFragment_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(EnableNotificationsFragment instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(EnableNotificationsFragment instance,
      DataRepository dataRepository) {
    // This direct write needs the fragment's field to be non-private and visible from this
    // package, and the instance must not be null.
    instance.dataRepository = dataRepository;
  }
}
