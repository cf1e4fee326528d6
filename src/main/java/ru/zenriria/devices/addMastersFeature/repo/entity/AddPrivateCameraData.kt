/*
 * Input for adding a private camera: the activation code, the camera model id and the selected
 * tariff plan.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

data class AddPrivateCameraData(
    val activationCode: String,
    val cameraModelId: Int,
    val cameraTariff: TariffPlanPrivateCamera
)
