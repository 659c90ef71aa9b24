/*
 * Drives a home-screen widget that onUpdate puts into a not-connected state. For each widget id it
 * saves the id list to DataStore under "widgetId" and builds RemoteViews from app_widget_small. A
 * tap on the frame opens MainActivity, and a tap on the button sends the "com.action.WIDGET"
 * broadcast, carrying that widget's id, to VpnStarter. The status image comes from buildBitmap,
 * which draws uppercased text centred in a bitmap whose width grows with the text length.
 * onEnabled and onDisabled do nothing.
 */
package com.belnorex

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.content.res.ResourcesCompat

import com.belnorex.data.DataStore
import com.belnorex.data.vpn_service.VpnStarter
import com.belnorex.presentation.ui.MainActivity

/**
 * Implementation of App Widget functionality.
 */

class AppWidget : AppWidgetProvider() {

    /**
     * Draws the text into a bitmap sized from its length, e.g. 13 characters gives 30 +
     * 13 * 35 = 485 by 60 pixels.
     */
    fun buildBitmap(text: String, context: Context): Bitmap {
        // Width follows the length of the given text
        val size = 30 + text.length * 35
        // The height is fixed at 60 pixels, so only the width follows the text.
        val bitmap = Bitmap.createBitmap(size, 60, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()

        // The same font and text colours are used on every call, so every status image shares one
        // look.
        val typeface = ResourcesCompat.getFont(context, R.font.ftcalhern_wideblack)
        paint.apply {
            isAntiAlias = true
            isSubpixelText = true
            this.typeface = typeface
            style = Paint.Style.FILL
            color = context.resources.getColor(R.color.primary)
            // The soft shadow in the contrast colour keeps the text readable on backgrounds close
            // to the primary colour.
            setShadowLayer(3.10f, 0.1f, 0.1f, context.resources.getColor(R.color.primary_contrast))
            textSize = 36f
            textAlign = Paint.Align.CENTER

        }
        // Drawing at half the width with CENTER alignment centres the text, e.g. x = 242.5 for a
        // width of 485, and y 50 is the baseline inside the 60 pixel height.
        canvas.drawText(text.uppercase(), size.toFloat() / 2, 50f, paint)
        return bitmap
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val dataStore = DataStore(context)

        val bitmap = Bitmap.createBitmap(500, 80, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val typeface = ResourcesCompat.getFont(context, R.font.ftcalhern_wideblack)
        paint.apply {
            isAntiAlias = true
            isSubpixelText = true
            this.typeface = typeface
            style = Paint.Style.FILL
            color = context.getColor(R.color.green_accent_light)
            textSize = 40f
            textAlign = Paint.Align.CENTER
            setShadowLayer(
                4f,
                0f, 0f,
                context.getColor(R.color.primary_contrast)
            )
        }
        canvas.drawText("NOT CONNECTED", 250f, 50f, paint)

        for (appWidgetId in appWidgetIds) {
            Log.d("VPN2", "appWidgetId = $appWidgetId")

            // The key holds every id of this update, each followed by a comma.
            dataStore.save("widgetId", appWidgetIds.joinToString("") { "$it," })

            // From Android 12 (S) on, every PendingIntent must state its mutability, so
            // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT. Request code 0
            // gives all widgets one shared activity intent.
            val activityPendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

            val actionPendingIntent: PendingIntent = run {
                val intent = Intent(context, VpnStarter::class.java)
                // The receiver gets this action and the widget id as the "widgetId" extra. The id
                // is also the request code, so each widget's button keeps its own extra.
                intent.action = "com.action.WIDGET"
                intent.putExtra("widgetId", appWidgetId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(
                        context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

            }
            // The layout has a frame and a button with their own click intents, and the button's
            // intent takes priority over the frame's inside its own bounds.
            val views = RemoteViews(context.packageName, R.layout.app_widget_small)
            views.setOnClickPendingIntent(R.id.frame, activityPendingIntent)
            views.setOnClickPendingIntent(R.id.widgetButton, actionPendingIntent)
            // The status text comes from a string resource, so it follows the device language, and
            // buildBitmap sizes the image to the translated length.
            views.setImageViewBitmap(
                R.id.widgetConnectionStatus,
                buildBitmap(
                    context.resources.getString(R.string.not_connected),
                    context
                )
            )

            // Each widget id gets its own update, so every instance receives the button intent
            // built for its id.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
}
