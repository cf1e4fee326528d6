/*
 * Wrapper whose data field holds one ControllerDataResponse payload.
 */
package ru.zenriria.devices.entity

data class ControllerResponse(
    val data: ControllerDataResponse
)
