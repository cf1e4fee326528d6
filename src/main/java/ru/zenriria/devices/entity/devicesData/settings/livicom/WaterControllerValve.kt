/*
 * The only setting a valve has is whether it shows on the main screen, which is off by default.
 */
package ru.zenriria.devices.entity.devicesData.settings.livicom

data class WaterControllerValve(
    val showOnMainScreen: Boolean = false,
)
