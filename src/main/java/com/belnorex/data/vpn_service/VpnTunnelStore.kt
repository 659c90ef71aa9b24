package com.belnorex.data.vpn_service

import android.content.Context
import android.util.Base64

import com.belnorex.TunnelConfig
import com.belnorex.presentation.model.ConnectionStatus
import com.belnorex.shadowsocks.ShadowsocksConfig

import java.net.URI
import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the tunnel the service starts: the access_url of POST /connections and the connection's
 * name, in SharedPreferences so the widget can start the last tunnel again. status is the state
 * the running VpnTunnelService reports; it lives in memory only.
 */
class VpnTunnelStore @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(
        VpnTunnelStore::class.java.name, Context.MODE_PRIVATE
    )

    val status = MutableStateFlow(ConnectionStatus.Disconnected)

    fun save(accessUrl: String, name: String?) {
        preferences.edit().putString(ACCESS_URL, accessUrl).putString(NAME, name).apply()
    }

    /**
     * Null when nothing was saved; a saved access_url that is not a valid ss:// URL throws.
     */
    fun load(): TunnelConfig? {
        val accessUrl = preferences.getString(ACCESS_URL, null) ?: return null
        return tunnelConfig(accessUrl, preferences.getString(NAME, null))
    }

    companion object {
        /** The one tunnel the app runs; MainFragment stops it by this id. */
        const val TUNNEL_ID = "VPN_TUNNEL"

        private const val ACCESS_URL = "access_url"
        private const val NAME = "name"

        /**
         * Reads an ss:// URL (SIP002): ss://userinfo@host:port[/][?prefix=...][#tag], where
         * userinfo is base64url("method:password") or the percent-encoded "method:password".
         * prefix holds the salt prefix: characters 0-255, one byte each, percent-encoded as UTF-8
         * (byte 0xA8 is "%C2%A8"). The name falls back to the tag.
         */
        fun tunnelConfig(accessUrl: String, name: String?): TunnelConfig {
            val uri = URI(accessUrl.trim())
            require(uri.scheme == "ss" && uri.host != null && uri.port > 0 && uri.rawUserInfo != null) {
                "not a Shadowsocks access URL"
            }
            val userInfo = uri.rawUserInfo.let {
                if (it.contains(':') || it.contains('%')) URLDecoder.decode(it, "UTF-8")
                else String(Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
            }
            require(userInfo.contains(':')) { "no method:password in the access URL" }
            val proxy = ShadowsocksConfig()
            proxy.host = uri.host.removePrefix("[").removeSuffix("]")
            proxy.port = uri.port
            proxy.method = userInfo.substringBefore(':')
            proxy.password = userInfo.substringAfter(':')
            proxy.prefix = uri.rawQuery?.split('&')?.firstOrNull { it.startsWith("prefix=") }
                ?.let { URLDecoder.decode(it.removePrefix("prefix="), "UTF-8").toByteArray(Charsets.ISO_8859_1) }
            val config = TunnelConfig()
            config.id = TUNNEL_ID
            config.name = name ?: uri.rawFragment?.let { URLDecoder.decode(it, "UTF-8") }
            config.proxy = proxy
            return config
        }
    }
}
