/*
 * Wraps a required arming-error event with optional place, controller and message fields.
 */
package ru.zenriria.devices.entity

data class ResponseControllerArmingError(
    val placeId: Int? = null,
    val controllerId: Int? = null,
    val message: String? = null,
    val event: EventControllerArmingError
)
