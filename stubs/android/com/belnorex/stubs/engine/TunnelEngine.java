package com.belnorex.stubs.engine;

import android.util.Log;

import com.belnorex.shadowsocks.ShadowsocksConfig;

/**
 * Stand-in for the tunnel engine, a native part that is not served: the real one reads IP packets
 * from the VPN interface's file descriptor and relays them through the Shadowsocks server. This one
 * only logs that it was started and stopped; it moves and counts no packets.
 */
public final class TunnelEngine {

    public void start(int fd, ShadowsocksConfig config) {
        Log.i("TunnelEngine", "stand-in started on fd " + fd + " for " + config.host + ":" + config.port);
    }

    public void stop() {
        Log.i("TunnelEngine", "stand-in stopped");
    }
}
