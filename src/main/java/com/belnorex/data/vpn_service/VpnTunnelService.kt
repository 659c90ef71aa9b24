/*
 * onStartCommand sends each intent to startVpn or stopVpn, and onRevoke and the binder's
 * stopTunnel call stopVpn too. Every status change, including the one onDestroy makes, goes
 * through report, which sets the store's status flow and repaints any placed widgets. notification
 * rebuilds the foreground notification from a status and the last loaded config. The store is
 * resolved lazily, on the first report.
 */
package com.belnorex.data.vpn_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.belnorex.AppWidget
import com.belnorex.IVpnTunnelService
import com.belnorex.R
import com.belnorex.TunnelConfig
import com.belnorex.presentation.model.ConnectionStatus
import com.belnorex.presentation.ui.MainActivity

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Runs the one tunnel of the app, for the access_url kept in VpnTunnelStore, as a foreground
 * service with its notification. Any start intent starts (or replaces) the tunnel, except: the
 * "com.action.STOP_SERVICE" or "com.action.RESTARTING_SERVICE" boolean extras stop it, and the
 * "com.action.WIDGET" action stops a running tunnel. The state goes to VpnTunnelStore.status and to
 * the home-screen widgets.
 */
@AndroidEntryPoint
class VpnTunnelService : Hilt_VpnTunnelService() {

    /**
     * Lets the service fetch VpnTunnelStore from the singleton component without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ServiceEntryPoint {
        fun vpnTunnelStore(): VpnTunnelStore
    }

    private val vpnTunnel = VpnTunnel(this)

    /**
     * Lazy because applicationContext is not yet usable while field initializers run; the first
     * startVpn or report resolves it.
     */
    private val store by lazy {
        EntryPointAccessors.fromApplication(applicationContext, ServiceEntryPoint::class.java).vpnTunnelStore()
    }

    /**
     * Read by notification for the title. startVpn overwrites it, setting it to null when nothing
     * is saved or parsing throws, and stopVpn leaves it as it is.
     */
    private var config: TunnelConfig? = null

    private val binder = object : IVpnTunnelService.Stub() {
        override fun stopTunnel(tunnelId: String?) {
            if (tunnelId == VpnTunnelStore.TUNNEL_ID) stopVpn()
        }
    }

    // The system binds with the VpnService action; the app binds for the Stub.
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("VpnTunnelService", "start command ${intent?.action} ${intent?.extras?.keySet()}")
        if (intent?.getBooleanExtra(VpnStarter.ACTION_STOP_SERVICE, false) == true) {
            // Sent with startService, so no foreground start is owed.
            stopVpn()
            return START_NOT_STICKY
        }
        // Every other intent comes by startForegroundService: the notification goes up first.
        startForeground(NOTIFICATION_ID, notification(ConnectionStatus.Connecting))
        // startForeground has already run, so even this stop path meets the foreground-start
        // requirement before stopVpn takes the notification down.
        if (intent?.getBooleanExtra(VpnStarter.ACTION_RESTARTING_SERVICE, false) == true ||
            (intent?.action == VpnStarter.ACTION_WIDGET && vpnTunnel.isConnected)
        ) {
            stopVpn()
        } else {
            startVpn()
        }
        // Not sticky: the system does not restart a killed service, so the tunnel comes back only
        // with a new start intent.
        return START_NOT_STICKY
    }

    override fun onRevoke() {
        stopVpn()
    }

    override fun onDestroy() {
        // Checked so that a service already stopped through stopVpn, whose tunnel is closed, does
        // not report Disconnected a second time.
        if (vpnTunnel.isConnected) {
            vpnTunnel.disconnect()
            report(ConnectionStatus.Disconnected)
        }
        super.onDestroy()
    }

    private fun startVpn() {
        // Reported before loading, so the status flow and widgets show Connecting even when the
        // load or connect then fails.
        report(ConnectionStatus.Connecting)
        // An IllegalArgumentException from load leaves config null, which counts as not started;
        // other exception types are not caught here.
        config = try {
            store.load()
        } catch (e: IllegalArgumentException) {
            Log.w("VpnTunnelService", "unusable access_url: $e")
            null
        }
        val started = config?.let { vpnTunnel.connect(it) } ?: false
        if (started) {
            report(ConnectionStatus.Connected)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .notify(NOTIFICATION_ID, notification(ConnectionStatus.Connected))
        } else {
            // No tunnel: no saved connection, or the system gave no interface.
            report(ConnectionStatus.Disconnected)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .notify(NOTIFICATION_ID, notification(ConnectionStatus.Disconnected))
            // DETACH leaves the Disconnected notification, with its start button, on screen after
            // the service stops; stopVpn uses REMOVE and takes it away.
            stopForeground(STOP_FOREGROUND_DETACH)
            stopSelf()
        }
    }

    private fun stopVpn() {
        vpnTunnel.disconnect()
        report(ConnectionStatus.Disconnected)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun report(status: ConnectionStatus) {
        store.status.value = status
        val widgets = AppWidgetManager.getInstance(this)
        val ids = widgets.getAppWidgetIds(ComponentName(this, AppWidget::class.java))
        if (ids.isEmpty()) return
        // Only Connected counts: Connecting paints the widget like Disconnected, with the
        // not_connected text and the off button.
        val connected = status == ConnectionStatus.Connected
        val views = RemoteViews(packageName, R.layout.app_widget_small)
        views.setImageViewBitmap(
            R.id.widgetConnectionStatus,
            AppWidget().buildBitmap(getString(if (connected) R.string.connected else R.string.not_connected), this)
        )
        views.setImageViewResource(R.id.widgetButton, if (connected) R.drawable.widget_button_on else R.drawable.widget_button_off)
        widgets.partiallyUpdateAppWidget(ids, views)
    }

    private fun notification(status: ConnectionStatus): Notification {
        val channelId = getString(R.string.channel_id)
        // Channels exist from Android O; creating the same channel id again on each build does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            channel.description = getString(R.string.notification_channel_desc)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val stopped = status == ConnectionStatus.Disconnected
        // The elvis belongs to the else branch. Disconnected gives vpn_disconnected; any other
        // status gives the config name, or app_name when config or its name is null.
        val title = if (stopped) getString(R.string.vpn_disconnected) else config?.name ?: getString(R.string.app_name)
        val text = getString(
            when (status) {
                ConnectionStatus.Connected -> R.string.notification_connected
                ConnectionStatus.Connecting -> R.string.notification_reconnecting
                else -> R.string.notification_not_connected
            }
        )
        // The button stops a running tunnel, or starts the saved one again through VpnStarter.
        val button = Intent(this, VpnStarter::class.java)
            .setAction(if (stopped) VpnStarter.ACTION_WIDGET else VpnStarter.ACTION_STOP_SERVICE)
        val views = RemoteViews(packageName, R.layout.notification)
        views.setTextViewText(R.id.country, title)
        views.setTextViewText(R.id.connectionStatus, text)
        views.setTextViewText(R.id.stopVpnButton, getString(if (stopped) R.string.start_vpn else R.string.stop_vpn))
        // Request code 0 and the same target serve both buttons, but the actions differ, so the
        // start and stop intents map to separate PendingIntents.
        views.setOnClickPendingIntent(
            R.id.stopVpnButton,
            PendingIntent.getBroadcast(this, 0, button, PendingIntent.FLAG_IMMUTABLE)
        )
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // Ongoing only while not Disconnected, so a notification left by a failed start can be
        // dismissed; each status update alerts only once.
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.icon_small)
            .setContentTitle(title)
            .setContentText(text)
            .setCustomContentView(views)
            .setContentIntent(open)
            .setOngoing(!stopped)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        /**
         * One id for every status, so startForeground and each notify replace the same
         * notification.
         */
        private const val NOTIFICATION_ID = 1
    }
}
