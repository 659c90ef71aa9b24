/*
 * Dagger factory that makes a new DataStore from the supplied Context on every get(). create wraps
 * a Context provider, and newInstance builds one directly when no provider is used.
 */
package com.belnorex.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStore_Factory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  public DataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return newInstance(contextProvider.get());
  }

  public static DataStore_Factory create(Provider<Context> contextProvider) {
    return new DataStore_Factory(contextProvider);
  }

  public static DataStore newInstance(Context context) {
    return new DataStore(context);
  }
}
