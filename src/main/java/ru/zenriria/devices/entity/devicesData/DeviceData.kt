/*
 * Pairs an UpdateStateDevice event with a list of per-place ControllersData groups.
 */
package ru.zenriria.devices.entity.devicesData

data class DeviceData(
    val event: UpdateStateDevice,
    val data: List<ControllersData>
)
