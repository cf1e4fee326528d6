package com.zenlera.smarthome.feature.widget.presentation.settings

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.feature.widget.data.WidgetRepository
import com.zenlera.smarthome.feature.widget.presentation.entity.AccessDeviceUi
import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.WidgetSettingsViewModel

/** The settings screen of the widget the launcher names in the extras (EXTRA_APPWIDGET_ID). */
class OpenDoorWidgetSettingsActivityViewModel(
    extras: Bundle?,
    private val widgetRepository: WidgetRepository,
    private val context: Context,
) : ViewModel() {
    private val appWidgetId =
        extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    /** The widget opens the tapped door from now on, and shows its name. */
    fun onDisplayTapped(device: AccessDeviceUi) {
        widgetRepository.saveWidgetDevice(
            appWidgetId,
            WidgetRepository.WidgetDevice(device.accessDeviceId, device.name, device.placeId),
        )
        OpenDoorWidget.updateWidget(context, appWidgetId, device.name)
    }
}

/** Doors handed to the screen in its intent. */
@Parcelize
data class DeviceList(val devices: List<AccessDeviceUi>) : Parcelable

fun ComponentActivity.widgetViewModelLazy(): Lazy<WidgetSettingsViewModel> = viewModel()
