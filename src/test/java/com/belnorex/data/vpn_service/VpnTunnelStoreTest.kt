package com.belnorex.data.vpn_service

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VpnTunnelStoreTest {

    @Test
    fun accessUrlOfAConnectionBecomesTheTunnelTheServiceStarts() {
        val store = VpnTunnelStore(RuntimeEnvironment.getApplication())
        assertNull(store.load())
        val userInfo = Base64.encodeToString(
            "chacha20-ietf-poly1305:s3cr:et".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
        // Here the user info is URL-safe Base64. The method is split off at the first colon, so
        // the password keeps its own colon, and the + in the fragment becomes a space in the name.
        store.save("ss://$userInfo@127.0.0.1:8388#Frankfurt+DE", null)
        val config = store.load()!!
        assertEquals(VpnTunnelStore.TUNNEL_ID, config.id)
        assertEquals("Frankfurt DE", config.name)
        assertEquals("127.0.0.1", config.proxy.host)
        assertEquals(8388, config.proxy.port)
        assertEquals("chacha20-ietf-poly1305", config.proxy.method)
        assertEquals("s3cr:et", config.proxy.password)
        assertNull(config.proxy.prefix)

        // Plain user info is percent-decoded, the given name replaces the fragment, and the IPv6
        // brackets are dropped. The prefix query value comes out as raw bytes.
        val plain = VpnTunnelStore.tunnelConfig("ss://aes-256-gcm:p%40ss@[::1]:443/?prefix=%16%03%01%00%C2%A8%01%01#x", "Paris")
        assertEquals("Paris", plain.name)
        assertEquals("::1", plain.proxy.host)
        assertEquals("p@ss", plain.proxy.password)
        assertArrayEquals(byteArrayOf(0x16, 0x03, 0x01, 0x00, 0xA8.toByte(), 0x01, 0x01), plain.proxy.prefix)
    }

    @Test
    fun routesCoverEverythingButTheBypassedSubnets() {
        val bypass = listOf(0x0A000000L to 8, 0xC0A80000L to 16)
        val routes = VpnTunnel.routes(bypass, 0L, 0)
        // Bypassing blocks of 2^24 and 2^16 addresses leaves 2^32 minus both, and the sizes of the
        // returned blocks must add up to exactly that.
        assertEquals((1L shl 32) - (1L shl 24) - (1L shl 16), routes.sumOf { 1L shl (32 - it.second) })
        // Two blocks meet when they agree on the shorter of their two prefixes.
        assertTrue(routes.none { (a, p) -> bypass.any { (b, q) -> b ushr (32 - minOf(p, q)) == a ushr (32 - minOf(p, q)) } })
    }
}
