/*
 * Successful camera availability check: the repository-layer PrivateCameraAvailableData paired
 * with its connection variant.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableData

data class PrivateCameraAvailableSuccessAction(
    val data: PrivateCameraAvailableData,
    val connectVariant: ConnectVariant
) : PrivateCameraAvailable()
