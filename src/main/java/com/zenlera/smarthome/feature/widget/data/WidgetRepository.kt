package com.zenlera.smarthome.feature.widget.data

import android.content.Context

/**
 * Which door (of which place) each home-screen widget opens, by widget id; chosen in the widget's settings screen
 * when the widget is placed.
 */
class WidgetRepository(context: Context) {
    private val prefs = context.getSharedPreferences("OPEN_DOOR_WIDGETS", Context.MODE_PRIVATE)

    data class WidgetDevice(val deviceId: Long, val title: String, val placeId: Long)

    fun getWidgetDevice(appWidgetId: Int): WidgetDevice? {
        val deviceId = prefs.getLong("$appWidgetId.deviceId", -1L).takeIf { it != -1L } ?: return null
        return WidgetDevice(
            deviceId, prefs.getString("$appWidgetId.title", null).orEmpty(), prefs.getLong("$appWidgetId.placeId", -1L),
        )
    }

    fun saveWidgetDevice(appWidgetId: Int, device: WidgetDevice) {
        prefs.edit().putLong("$appWidgetId.deviceId", device.deviceId).putString("$appWidgetId.title", device.title)
            .putLong("$appWidgetId.placeId", device.placeId).apply()
    }

    fun removeWidgetDevice(appWidgetId: Int) {
        prefs.edit().remove("$appWidgetId.deviceId").remove("$appWidgetId.title").remove("$appWidgetId.placeId").apply()
    }
}
