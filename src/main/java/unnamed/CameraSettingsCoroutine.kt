/*
 * Logs an analytics event whose Bundle holds the provider's params plus the camera id and the
 * settings ordinal as a string.
 */
package unnamed

import android.os.Bundle

suspend fun runCameraSettingsCoroutine(host: SettingsHost, cameraId: Long, settingsIdOrdinal: Int) {
    val param: Bundle = BundleFactory.create()
    param.putAll(host.paramsProvider.getParams())
    param.putLong("camera_id", cameraId)
    param.putString("set", settingsIdOrdinal.toString())
    host.analytics.logEvent { param }
}
