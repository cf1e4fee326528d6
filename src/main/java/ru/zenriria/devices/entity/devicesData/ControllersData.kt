/*
 * Pairs a place id with a list of Controller values, compared structurally.
 */
package ru.zenriria.devices.entity.devicesData

import ru.zenriria.devices.entity.Controller

data class ControllersData(
    val placeId: Int,
    val data: List<Controller>
)
