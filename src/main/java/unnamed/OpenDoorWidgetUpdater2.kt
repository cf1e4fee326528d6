/*
 * Handles a widget intent by looking up the device bound to the widget id and opening its door, or
 * showing an error dialog when the id or the device is missing.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget

internal suspend fun OpenDoorWidgetUpdater2(
    intent: Intent,
    openDoorWidget: OpenDoorWidget,
    context: Context
) {
    // 0 is the fallback for an absent extra and is treated as invalid below, but the repository
    // lookup still runs with it.
    val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
    val item = openDoorWidget.widgetRepository.getWidgetDevice(appWidgetId)

    if (item == null || appWidgetId == 0) {
        val message = context.getString(R.string.widget_unknown_error_message)
        val title = context.getString(R.string.error_dialog_title)
        val phoneNumber = context.getString(R.string.error_dialog_button_text)
        // Title, message and button text all come from string resources.
        openDoorWidget.showErrorDialog(context, title, message, phoneNumber)
    } else {
        // The item is non-null here, so its deviceId is passed together with the widget instance.
        OpenDoorWidget.openDoor(appWidgetId, item.deviceId, context, openDoorWidget)
    }
}
