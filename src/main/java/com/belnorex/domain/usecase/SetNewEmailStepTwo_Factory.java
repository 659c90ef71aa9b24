/*
 * Supplies SetNewEmailStepTwo to Dagger; that use case's invoke sends email, password and code to
 * the repository's setNewEmail. The factory only stores the RemoteRepository provider until get
 * runs.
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
public final class SetNewEmailStepTwo_Factory implements Factory<SetNewEmailStepTwo> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetNewEmailStepTwo_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  // Each call resolves the provider and returns a new SetNewEmailStepTwo, keeping nothing between
  // calls.
  @Override
  public SetNewEmailStepTwo get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetNewEmailStepTwo_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetNewEmailStepTwo_Factory(remoteRepositoryProvider);
  }

  public static SetNewEmailStepTwo newInstance(RemoteRepository remoteRepository) {
    return new SetNewEmailStepTwo(remoteRepository);
  }
}
