/*
 * Stores one meter's serial, a main-screen visibility flag and two verification dates kept as
 * Double, all at their defaults.
 */
package ru.zenriria.devices.entity.devicesData.settings.livicom

data class WaterControllerMeter(
    val serial: String = "",
    val showOnMainScreen: Boolean = false,
    val verificationDate: Double = 0.0,
    val nextVerificationDate: Double = 0.0,
)
