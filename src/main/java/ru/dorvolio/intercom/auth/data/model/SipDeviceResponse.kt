/*
 * Wraps a SipDevice with optional, mutable place, access-control and camera details.
 */
package ru.dorvolio.intercom.auth.data.model

data class SipDeviceResponse(
        val data: SipDevice,
        var placeId: Int? = null,
        var accessControlId: Int? = null,
        var cameraName: String? = null
)
