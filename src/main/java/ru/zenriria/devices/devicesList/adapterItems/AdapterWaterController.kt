/*
 * Groups a main item with up to two valves and two meters. Each of these is null unless it is
 * passed in.
 */
package ru.zenriria.devices.devicesList.adapterItems

class AdapterWaterController (
    val mainItem: WaterControllerMainItem,
    val valveA: WaterControllerValve? = null,
    val valveB: WaterControllerValve? = null,
    val meterA: WaterControllerMeter ?= null,
    val meterB: WaterControllerMeter ?= null
): AdapterDeviceItem
