/*
 * Bundles the add-camera payload with the selected place id and connect variant for one request.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraData

data class DataRequestForAddMasterPrivateCamera(
	val selectPlaceId: Int,
	val data: AddPrivateCameraData,
	val connectVariant: ConnectVariant
)
