/*
 * Fills the dataRepository field of an AutoRenewalFragment for Dagger. The injector holds a
 * Provider of DataRepository; injectMembers asks it for a repository and hands it to the static
 * injectDataRepository, which assigns the field. The fragment must already exist, since this sets
 * a field rather than passing the repository to a constructor.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoRenewalFragment_MembersInjector implements MembersInjector<AutoRenewalFragment> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public AutoRenewalFragment_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<AutoRenewalFragment> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new AutoRenewalFragment_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(AutoRenewalFragment instance) {
    // The provider is queried on every call, so injecting two fragments may give each its own
    // repository unless the provider is scoped.
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(AutoRenewalFragment instance,
      DataRepository dataRepository) {
    // Writes the field directly, so the fragment's dataRepository must not be private. Until
    // injection runs, the field holds whatever value it had before.
    instance.dataRepository = dataRepository;
  }
}
