/*
 * Builds a NetworkConnectivityObserver for Dagger by passing a Context to
 * DataModule.INSTANCE.provideConnectivityObserver. checkNotNullFromProvides makes a null result
 * fail at once instead of being injected.
 */
package com.belnorex.di;

import android.content.Context;

import com.belnorex.domain.utils.NetworkConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConnectivityObserverFactory implements Factory<NetworkConnectivityObserver> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideConnectivityObserverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityObserver get() {
    // Asks the provider for the Context on every call and keeps no result, so each get() runs the
    // module method again; any reuse depends on the component.
    return provideConnectivityObserver(contextProvider.get());
  }

  public static DataModule_ProvideConnectivityObserverFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideConnectivityObserverFactory(contextProvider);
  }

  public static NetworkConnectivityObserver provideConnectivityObserver(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideConnectivityObserver(context));
  }
}
