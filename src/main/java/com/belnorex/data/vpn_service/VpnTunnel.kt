package com.belnorex.data.vpn_service

import android.os.ParcelFileDescriptor

import java.net.InetAddress

import com.belnorex.R
import com.belnorex.TunnelConfig
import com.belnorex.stubs.engine.TunnelEngine

/**
 * The VPN interface of vpnTunnelService and the engine that relays it to the Shadowsocks server.
 * The interface routes all IPv4 traffic except R.array.reserved_bypass_subnets.
 */
class VpnTunnel(private val vpnTunnelService: VpnTunnelService) {

    private val engine = TunnelEngine()

    private var tunInterface: ParcelFileDescriptor? = null

    val isConnected: Boolean
        get() = tunInterface != null

    /**
     * Replaces any running tunnel by one for config. Returns false, with nothing started, when the
     * system gives no interface (the VPN is not prepared or was revoked).
     */
    fun connect(config: TunnelConfig): Boolean {
        disconnect()
        val builder = vpnTunnelService.Builder()
            .setSession(config.name ?: config.id)
            .setMtu(MTU)
            .addAddress(InetAddress.getByName(ADDRESS), 24)
            .addDnsServer(InetAddress.getByName(DNS))
            // The DNS address lies in a bypassed private range, so it gets its own route.
            .addRoute(InetAddress.getByName(DNS), 32)
        val bypass = vpnTunnelService.resources.getStringArray(R.array.reserved_bypass_subnets).map {
            ipv4(it.substringBefore('/')) to it.substringAfter('/').toInt()
        }
        for ((address, prefix) in routes(bypass, 0L, 0)) builder.addRoute(inet(address), prefix)
        val established = builder.establish() ?: return false
        tunInterface = established
        engine.start(established.fd, config.proxy)
        return true
    }

    fun disconnect() {
        val running = tunInterface ?: return
        engine.stop()
        running.close()
        tunInterface = null
    }

    companion object {
        private const val MTU = 1500
        private const val ADDRESS = "10.111.222.1"
        /** Inside the interface's subnet: the engine answers DNS through the tunnel. */
        private const val DNS = "10.111.222.3"

        /**
         * The subnets that cover base/prefix minus every bypass subnet. CIDR blocks either nest or
         * do not meet, so a block is kept whole, dropped whole, or split in two halves.
         */
        fun routes(bypass: List<Pair<Long, Int>>, base: Long, prefix: Int): List<Pair<Long, Int>> {
            fun covers(a: Long, ap: Int, b: Long, bp: Int) = ap <= bp && a ushr (32 - ap) == b ushr (32 - ap)
            if (bypass.any { covers(it.first, it.second, base, prefix) }) return emptyList()
            if (bypass.none { covers(base, prefix, it.first, it.second) }) return listOf(base to prefix)
            return routes(bypass, base, prefix + 1) + routes(bypass, base or (1L shl (31 - prefix)), prefix + 1)
        }

        private fun ipv4(text: String): Long =
            text.split('.').fold(0L) { acc, part -> acc shl 8 or part.toLong() }

        private fun inet(address: Long): InetAddress =
            InetAddress.getByAddress(ByteArray(4) { (address ushr (24 - 8 * it)).toByte() })
    }
}
