/*
 * Turns three known broadcast actions into start requests for VpnTunnelService and ignores any
 * other action. The widget action forwards the widget id under the same action, while stop and
 * restart are carried as boolean extras keyed by their action strings. Each action is checked
 * separately, and a null intent matches none of them.
 */
package com.belnorex.data.vpn_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

class VpnStarter : BroadcastReceiver() {

    init {
        Log.d("SLog","VpnStarter init")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("VpnStarter", "intent action ${intent?.action}")
        if (intent?.action == ACTION_WIDGET) {
            // When the broadcast has no widget id, -11 is sent on to the service unchanged.
            val widgetId = intent.getIntExtra("widgetId", -11)

            Log.d("Vpn2","vpn Starter widgetId $widgetId")

            val startIntent = Intent(context, VpnTunnelService::class.java)
            startIntent.action = ACTION_WIDGET // Назначаем новое действие
            startIntent.putExtra("widgetId", widgetId)
            // From Android 8.0, a service started from the background must go through
            // startForegroundService and then call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startIntent)
            } else {
                context.startService(startIntent)
            }
        }

        if (intent?.action == ACTION_STOP_SERVICE) {
            val stopIntent = Intent(context, VpnTunnelService::class.java)
            // The stop request has no intent action and is sent only as this extra.
            stopIntent.putExtra(ACTION_STOP_SERVICE, true)
            context.startService(stopIntent)
        }

        // orEmpty turns a null action into "", which matches no constant, just as the null checks
        // above do.
        if (intent?.action.orEmpty() == ACTION_RESTARTING_SERVICE) {
            val restartIntent = Intent(context, VpnTunnelService::class.java)
            restartIntent.putExtra(ACTION_RESTARTING_SERVICE, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(restartIntent)
            } else {
                context.startService(restartIntent)
            }
        }
    }

    companion object {
        const val ACTION_WIDGET = "com.action.WIDGET"
        const val ACTION_STOP_SERVICE = "com.action.STOP_SERVICE"
        const val ACTION_RESTARTING_SERVICE = "com.action.RESTARTING_SERVICE"
    }
}
