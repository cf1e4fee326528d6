/*
 * Pairs an arm-guard response with the place and controller it concerns.
 */
package ru.zenriria.devices.arming.data.entity

data class ArmGuardOnPlaceResponseData(
    val response: ArmGuardOnPlaceResponse,
    val placeId: Int,
    val controllerId: Int
)
