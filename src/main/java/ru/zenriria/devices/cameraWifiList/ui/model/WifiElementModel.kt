/*
 * Converts an API access point into a list row model, bucketing its signal into 1 to 3 and
 * treating any auth other than NONE as protected.
 */
package ru.zenriria.devices.cameraWifiList.ui.model

import ru.zenriria.devices.entity.WifiAccessPoint

data class WifiElementModel(val name: String, val strength: Int, val protected: Boolean) {

    companion object {

        fun fromWifiAccessPoint(accessPoint: WifiAccessPoint): WifiElementModel {
            // Signal level mapped to 3 (strong), 2 (normal) or 1 (fair)
            val strength = when {
                // For example, -50 fails -35 but passes -65, giving 2.
                accessPoint.signal >= -35 -> 3
                accessPoint.signal >= -65 -> 2
                else -> 1
            }
            val isProtected = accessPoint.auth != "NONE"
            return WifiElementModel(accessPoint.essid, strength, isProtected)
        }
    }
}
