/*
 * Groups the settings for two valves and two meters. Each default is evaluated on every call, so
 * WaterControllerLivicomSettings() gets its own fully populated instances.
 */
package ru.zenriria.devices.entity.devicesData.settings.livicom

data class WaterControllerLivicomSettings(
    val valveA: WaterControllerValve = WaterControllerValve(),
    val valveB: WaterControllerValve = WaterControllerValve(),
    val meterA: WaterControllerMeter = WaterControllerMeter(),
    val meterB: WaterControllerMeter = WaterControllerMeter(),
)
