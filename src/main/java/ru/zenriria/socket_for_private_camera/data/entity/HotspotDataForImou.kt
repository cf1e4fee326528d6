/*
 * Hotspot reported by an Imou camera, whose auth type and signal level feed the generic protection
 * and strength checks.
 */
package ru.zenriria.socket_for_private_camera.data.entity

data class HotspotDataForImou(
    val hotspotSsid: String,
    val authType: AuthTypeForImou,
    val signal: Int,
) : HotspotData(hotspotSsid) {
    override fun isProtectionExist(): Boolean {
        return authType != AuthTypeForImou.OPEN
    }

    override fun isProtectionSupported(): Boolean {
        return authType != AuthTypeForImou.NOT_SUPPORT
    }

    /**
     * The thresholds are inclusive: -35 gives HIGH, -50 gives MEDIUM and -66 falls through to LOW.
     */
    override fun signalStrength(): SignalStrength {
        return when {
            signal >= -35 -> SignalStrength.HIGH
            signal >= -65 -> SignalStrength.MEDIUM
            else -> SignalStrength.LOW
        }
    }
}
