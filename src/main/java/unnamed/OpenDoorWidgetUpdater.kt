/*
 * Refreshes each open-door home screen widget: for every widget id it looks up the device selected
 * for that widget, then renders either that device or an empty state, depending on credentials and
 * the title setting.
 */
package unnamed

import android.content.Context
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OpenDoorWidgetUpdater(
    appWidgetIds: IntArray,
    widget: OpenDoorWidget,
    context: Context,
) {
    appWidgetIds.forEach { widgetId ->
        val database = widget.database.value
        // The query runs on the IO dispatcher, and a missing row yields null, which leads to the
        // empty widget state.
        val selectedDevice = withContext(Dispatchers.IO) {
            database
                .accessDevicesQueries
                .selectToShowByWidgetId(widgetId.toLong())
                .executeAsOneOrNull()
        }
        val action = when (selectedDevice) {
            null -> WidgetStateEmpty
            else -> WidgetStateDevice
        }
        // Both conditions must hold; otherwise the widget shows the empty state with the no-auth
        // text, whatever device is selected.
        if (widget.authStore.value.getCredentials() != null && widget.settings.value.getTitle() != "placeholder") {
            DoorScreenHelper.updateOpenDoorWidget(context, widgetId, action, selectedDevice?.label)
        } else {
            DoorScreenHelper.updateOpenDoorWidget(context, widgetId, WidgetStateEmpty, context.getString(R.string.widget_no_auth_text))
        }
    }
}
