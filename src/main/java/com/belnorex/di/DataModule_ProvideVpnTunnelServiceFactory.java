/*
 * Provides VpnTunnelService through DataModule.INSTANCE.provideVpnTunnelService, which takes no
 * inputs, and fails if it returns null. create hands out one shared factory, created lazily by the
 * holder class.
 */
package com.belnorex.di;

import com.belnorex.data.vpn_service.VpnTunnelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideVpnTunnelServiceFactory implements Factory<VpnTunnelService> {
  @Override
  public VpnTunnelService get() {
    return provideVpnTunnelService();
  }

  public static DataModule_ProvideVpnTunnelServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VpnTunnelService provideVpnTunnelService() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideVpnTunnelService());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvideVpnTunnelServiceFactory INSTANCE = new DataModule_ProvideVpnTunnelServiceFactory();
  }
}
