/*
 * Provides a VpnTunnelStore built from a Context by DataModule.INSTANCE.provideVpnTunnelStore,
 * refusing a null return.
 */
package com.belnorex.di;

import android.content.Context;

import com.belnorex.data.vpn_service.VpnTunnelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideVpnTunnelStoreFactory implements Factory<VpnTunnelStore> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideVpnTunnelStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnTunnelStore get() {
    // The Context provider is queried on each call and the store is not cached here, so each get()
    // goes to the module again.
    return provideVpnTunnelStore(contextProvider.get());
  }

  public static DataModule_ProvideVpnTunnelStoreFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideVpnTunnelStoreFactory(contextProvider);
  }

  public static VpnTunnelStore provideVpnTunnelStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideVpnTunnelStore(context));
  }
}
