/*
 * Describes one place with its location, access controls, address, auto-arming settings,
 * controllers and cameras.
 */
package ru.dorvolio.intercom.navigation.drawer.data

import ru.zenriria.devices.entity.ControllerDataResponse
import ru.zenriria.devices.entity.MyCamera

/**
 * Only accessControls and autoArmingState can be reassigned, which changes equals and hashCode
 * results.
 */
data class Place constructor(
    val id: Int,
    val location: Location?,
    var accessControls: List<AccessControl>,
    val address: Address,
    val autoArmingRadius: Int,
    var autoArmingState: Boolean,
    val controllers: List<ControllerDataResponse>,
    val cameras: List<MyCamera>,
    val previewAvailable: Boolean
)
