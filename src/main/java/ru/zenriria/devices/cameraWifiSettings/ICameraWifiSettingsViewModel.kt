/*
 * Contract the Wi-Fi settings screen uses to start setup, observe state and errors, and
 * acknowledge an error it has shown.
 */
package ru.zenriria.devices.cameraWifiSettings

import androidx.lifecycle.LiveData
import kotlin.Pair
import ru.zenriria.devices.cameraWifiSettings.ui.CameraWifiSettingsViewState

interface ICameraWifiSettingsViewModel {
    fun setUpWifi(cameraId: Int, ssid: String, password: String)
    fun viewState(): LiveData<CameraWifiSettingsViewState>
    fun errors(): LiveData<Pair<Boolean, String>>
    fun lastErrorIsShow()
}
