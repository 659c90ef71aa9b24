/*
 * Dagger factory that makes a new VpnTunnelStore from the supplied Context on every get(). create
 * wraps a Context provider, and newInstance skips the provider.
 */
package com.belnorex.data.vpn_service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnTunnelStore_Factory implements Factory<VpnTunnelStore> {
  private final Provider<Context> contextProvider;

  public VpnTunnelStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnTunnelStore get() {
    return newInstance(contextProvider.get());
  }

  public static VpnTunnelStore_Factory create(Provider<Context> contextProvider) {
    return new VpnTunnelStore_Factory(contextProvider);
  }

  public static VpnTunnelStore newInstance(Context context) {
    return new VpnTunnelStore(context);
  }
}
