/*
 * Reports a successful private-camera add with the camera, passing the connect variant to the base
 * action.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCamera

data class AddPrivateCameraSuccessAction(
	val data: PrivateCamera,
	val connectVariant: ConnectVariant,
) : AddPrivateCameraAction(connectVariant)
