/*
 * Reports a failed private-camera add with its message, passing the connect variant to the base
 * action.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class AddPrivateCameraFailAction(
	val errorMessage: String,
	val connectVariant: ConnectVariant,
): AddPrivateCameraAction(connectVariant)
