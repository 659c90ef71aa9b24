/*
 * Lets Dagger create SetNewEmailStepOne: the factory keeps one RemoteRepository provider from
 * create or its constructor and builds a use case per get call.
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
public final class SetNewEmailStepOne_Factory implements Factory<SetNewEmailStepOne> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public SetNewEmailStepOne_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SetNewEmailStepOne get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static SetNewEmailStepOne_Factory create(Provider<RemoteRepository> remoteRepositoryProvider) {
    return new SetNewEmailStepOne_Factory(remoteRepositoryProvider);
  }

  // Single point where the use case is constructed; get supplies the provider's repository, while
  // direct callers pass their own.
  public static SetNewEmailStepOne newInstance(RemoteRepository remoteRepository) {
    return new SetNewEmailStepOne(remoteRepository);
  }
}
