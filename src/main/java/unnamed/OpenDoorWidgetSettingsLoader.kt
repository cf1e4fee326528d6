/*
 * Collects the activity view model's widgetSettings, handing each value to a
 * DoorWidgetSettingsCollector while this call suspends.
 */
package unnamed

import com.zenlera.smarthome.feature.widget.presentation.settings.OpenDoorWidgetSettingsActivity

class OpenDoorWidgetSettingsLoader(
    val activity: OpenDoorWidgetSettingsActivity
) {
    suspend fun collectSettings() {
        activity.viewModel
            .widgetSettings
            .collect(DoorWidgetSettingsCollector(activity, 0))
    }
}
