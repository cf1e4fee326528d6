/*
 * Contract for sending a camera Wi-Fi update and observing its successful results and its failures
 * as separate streams.
 */
package ru.zenriria.devices.cameraWifiSettings

import io.reactivex.Observable
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationResponse

interface ICameraWifiSettingsInteractor {
    fun update(cameraId: Int, ssid: String, password: String)
    fun actions(): Observable<CameraWifiConfigurationResponse>
    fun errors(): Observable<CameraWifiConfigurationResponse>
}
