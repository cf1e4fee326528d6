/*
 * Holds only an error message; unlike the add actions, it has no base type or connect variant.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class ConditionsNotMetToConnectCameraViaWifiAction(
	val errorMessage: String,
)
