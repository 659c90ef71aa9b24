/*
 * Declares one method that injects dependencies into a given VpnTunnelService.
 */
package com.belnorex.data.vpn_service;

public interface VpnTunnelService_GeneratedInjector {
  void injectVpnTunnelService(VpnTunnelService vpnTunnelService);
}
