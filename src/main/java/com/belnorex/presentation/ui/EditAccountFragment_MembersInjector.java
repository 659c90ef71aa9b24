/*
 * Fills two fields of an EditAccountFragment for Dagger: dataRepository and tokenStore. The
 * injector keeps one provider for each. injectMembers queries both providers and passes the
 * results to two static setters, each of which assigns one field directly. The fragment must
 * already exist, and both fields must not be private, because the setters write them from this
 * class.
 */
package com.belnorex.presentation.ui;

import com.belnorex.data.DataRepository;
import com.belnorex.data.TokenStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  // Each provider is asked once for every injectMembers call. Sharing across fragments depends on
  // how each provider is scoped.
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public EditAccountFragment_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<DataRepository> dataRepositoryProvider, Provider<TokenStore> tokenStoreProvider) {
    return new EditAccountFragment_MembersInjector(dataRepositoryProvider, tokenStoreProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // The repository is set before the token store. Both fields are assigned, and if a provider
    // throws, the fragment is left only partly injected.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectTokenStore(instance, tokenStoreProvider.get());
  }

  // Callers that already hold a repository can use this to set the field without a provider.
  public static void injectDataRepository(EditAccountFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  // Replaces any existing tokenStore value on the instance. Calling injectMembers again reassigns
  // both fields from fresh provider results.
  public static void injectTokenStore(EditAccountFragment instance, TokenStore tokenStore) {
    instance.tokenStore = tokenStore;
  }
}
