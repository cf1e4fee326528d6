/*
 * Plain value that holds a service's id, its title and its price as a whole number.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

data class Service(

    val serviceId: Long,
    val title: String,
    val price: Long
)
