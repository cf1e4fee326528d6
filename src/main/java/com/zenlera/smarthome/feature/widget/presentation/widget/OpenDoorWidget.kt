/*
 * Keeps no state of its own: which door each widget opens lives in WidgetRepository, keyed by
 * widget id, and the settings screen writes it there and then calls updateWidget. Every redraw
 * goes through updateWidget, which also attaches the ACTION_OPEN_DOOR broadcast that onReceive
 * handles. On a tap, onReceive looks up the saved door and hands it to openDoor on an IO
 * coroutine. openDoor redraws the widget three times at most: opening, then opened or error.
 */
package com.zenlera.smarthome.feature.widget.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.widget.data.WidgetRepository
import com.zenlera.smarthome.feature.myhome.data.MyHomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The home-screen door button: it shows the door chosen for it, and a tap opens that door. The widget then shows
 * whether the door opened; a widget without a door, or a door that did not open, shows the error.
 */
class OpenDoorWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Lazy Koin injection, resolved on first use in each provider instance, which both the update
     * and the tap path reach.
     */
    val widgetRepository: WidgetRepository by inject()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // A widget with no saved door still gets drawn with the error text and the click intent,
        // so a tap on it ends in onReceive's error branch.
        appWidgetIds.forEach { widgetId ->
            val device = widgetRepository.getWidgetDevice(widgetId)
            updateWidget(context, widgetId, device?.title ?: context.getString(R.string.widget_unknown_error_message))
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Drops the saved door of every deleted widget so the repository keeps no entries for
        // widgets that are gone.
        appWidgetIds.forEach(widgetRepository::removeWidgetDevice)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base call comes first so the standard update and delete broadcasts still reach
        // onUpdate and onDeleted; only after that are other actions filtered out.
        super.onReceive(context, intent)
        if (intent.action != ACTION_OPEN_DOOR) return
        // A missing extra gives 0, which the check below treats as no widget.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        val device = widgetRepository.getWidgetDevice(appWidgetId)
        // Either a missing door or a zero id redraws with the error text and never calls the door
        // service.
        if (device == null || appWidgetId == 0) {
            updateWidget(context, appWidgetId, context.getString(R.string.widget_unknown_error_message))
            return
        }
        // goAsync keeps the broadcast alive after onReceive returns; finish in the finally block
        // releases it whether openDoor returns or throws.
        val result = goAsync()
        // A fresh scope for each tap, bound to no lifecycle, so the work is held only by the
        // pending result.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                openDoor(appWidgetId, device, context)
            } finally {
                result.finish()
            }
        }
    }

    companion object {
        const val ACTION_OPEN_DOOR = "com.zenlera.smarthome.widget.OPEN_DOOR"

        /** Opens the door through the door action the home screen sends. */
        suspend fun openDoor(appWidgetId: Int, device: WidgetRepository.WidgetDevice, context: Context) {
            // Shown before the network call so the tap gets feedback at once.
            updateWidget(context, appWidgetId, context.getString(R.string.widget_door_opening))
            // Fetched from the global Koin because the companion is not a KoinComponent.
            val repository = KoinJavaComponent.get<MyHomeRepository>(MyHomeRepository::class.java)
            // runCatching catches every Throwable, so any failure is logged and ends on the error
            // text.
            runCatching { repository.openDoor(device.placeId, device.deviceId) }
                .onSuccess { updateWidget(context, appWidgetId, context.getString(R.string.widget_door_opened)) }
                .onFailure { error ->
                    Timber.e(error)
                    updateWidget(context, appWidgetId, context.getString(R.string.widget_door_error))
                }
        }

        /** Shows text on the widget; a tap on its button asks this provider to open the door. */
        fun updateWidget(context: Context, appWidgetId: Int, text: String) {
            val click = Intent(context, OpenDoorWidget::class.java)
                .setAction(ACTION_OPEN_DOOR)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The widget id is the request code, so each widget keeps its own PendingIntent;
            // sharing one code would let FLAG_UPDATE_CURRENT replace the extras and make every
            // widget open the last saved door.
            val pendingIntent = PendingIntent.getBroadcast(
                context, appWidgetId, click, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            // A complete RemoteViews replaces the widget on every call, so the text and the click
            // handler are always set together.
            val views = RemoteViews(context.packageName, R.layout.widget_open_door_button)
            views.setTextViewText(R.id.openDoorText, text)
            views.setOnClickPendingIntent(R.id.buttonContainer, pendingIntent)
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        }
    }
}
