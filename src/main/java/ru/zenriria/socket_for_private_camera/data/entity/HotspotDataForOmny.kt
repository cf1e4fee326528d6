/*
 * Hotspot reported by an Omny camera, using the same signal thresholds as the Imou variant.
 */
package ru.zenriria.socket_for_private_camera.data.entity

data class HotspotDataForOmny(
    val hotspotSsid: String,
    val authType: AuthTypeForOmny,
    val signal: Int,
) : HotspotData(hotspotSsid) {

    override fun isProtectionExist(): Boolean {
        return authType != AuthTypeForOmny.OPEN_NONE
    }

    /**
     * Every Omny auth type counts as supported; only OPEN_NONE marks the hotspot as unprotected.
     */
    override fun isProtectionSupported(): Boolean {
        return true
    }

    override fun signalStrength(): SignalStrength {
        return when {
            signal >= -35 -> SignalStrength.HIGH
            signal >= -65 -> SignalStrength.MEDIUM
            else -> SignalStrength.LOW
        }
    }
}
