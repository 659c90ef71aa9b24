/*
 * Dagger factory for DeleteAccount. get() takes a RemoteRepository from its provider and hands it
 * to newInstance(), which calls the constructor, so each call produces a new DeleteAccount.
 */
package com.belnorex.domain.usecase;

import com.belnorex.data.remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DeleteAccount_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public DeleteAccount get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static DeleteAccount_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DeleteAccount_Factory(remoteRepositoryProvider);
  }

  // Static, so a DeleteAccount can be built directly from a repository without a Provider or a
  // factory instance.
  public static DeleteAccount newInstance(RemoteRepository remoteRepository) {
    return new DeleteAccount(remoteRepository);
  }
}
