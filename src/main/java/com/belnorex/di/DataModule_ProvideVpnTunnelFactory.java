/*
 * Builds a VpnTunnel for Dagger from a VpnTunnelService: get() takes the service from its provider
 * and passes it to DataModule.INSTANCE.provideVpnTunnel.
 */
package com.belnorex.di;

import com.belnorex.data.vpn_service.VpnTunnel;
import com.belnorex.data.vpn_service.VpnTunnelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideVpnTunnelFactory implements Factory<VpnTunnel> {
  private final Provider<VpnTunnelService> vpnTunnelServiceProvider;

  public DataModule_ProvideVpnTunnelFactory(Provider<VpnTunnelService> vpnTunnelServiceProvider) {
    this.vpnTunnelServiceProvider = vpnTunnelServiceProvider;
  }

  @Override
  public VpnTunnel get() {
    // The service is requested anew on every call and the tunnel is not kept, so repeated get()
    // calls each go through the module.
    return provideVpnTunnel(vpnTunnelServiceProvider.get());
  }

  public static DataModule_ProvideVpnTunnelFactory create(
      Provider<VpnTunnelService> vpnTunnelServiceProvider) {
    return new DataModule_ProvideVpnTunnelFactory(vpnTunnelServiceProvider);
  }

  public static VpnTunnel provideVpnTunnel(VpnTunnelService vpnTunnelService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // tunnel is never handed to the caller.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideVpnTunnel(vpnTunnelService));
  }
}
