/*
 * Value type pairing a place id and a version with a banner-closed flag, with hand-written
 * equality, hash and string forms over all three fields.
 */
package com.zenlera.smarthome.feature.myhome.data.banner.keynotifications

import unnamed.JsonSerializable

@JsonSerializable(generateAdapter = true)
class KeyNotificationsStatusRaw(
    val placeId: Long,
    val version: Int,
    val isBannerClosed: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyNotificationsStatusRaw) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (placeId != other.placeId) {
            return false
        }
        return isBannerClosed == other.isBannerClosed
    }

    /**
     * Mixes the fields in Java style. For version 2, placeId 5 and isBannerClosed true it gives
     * (2*31+5)*31+1231 = 3308. The values 1231 and 1237 match Boolean.hashCode.
     */
    override fun hashCode(): Int {
        val result = version * 31
        return (result + (placeId xor (placeId ushr 32)).toInt()) * 31 + (if (isBannerClosed) 1231 else 1237)
    }

    override fun toString(): String {
        return "KeyNotificationsStatusRaw(version=" + version + ", placeId=" + placeId +
            ", isBannerClosed=" + isBannerClosed + ")"
    }
}
