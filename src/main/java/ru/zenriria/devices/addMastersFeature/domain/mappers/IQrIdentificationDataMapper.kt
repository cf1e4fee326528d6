/*
 * Declares how raw activation input and a preselected CameraModel become IdentificationData, how a
 * model id is tested for the imou group, and which activation text fits a model and connection
 * variant.
 */
package ru.zenriria.devices.addMastersFeature.domain.mappers

import ru.zenriria.devices.addMastersFeature.domain.entity.ActivationTypePrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

interface IQrIdentificationDataMapper {
    /**
     * wifiPassword defaults to null, so callers without a typed password may omit it.
     */
    fun map(
        data: String,
        cameraModel: CameraModel,
        activationType: ActivationTypePrivateCamera,
        connectVariant: ConnectVariant,
        wifiPassword: String? = null
    ): IdentificationData
    fun isImouModelId(modelId: Long): Boolean

    /**
     * составление текстовых данных для активации
     */
    fun activateTextDescription(modelId: Long, connectVariant: ConnectVariant): String
}
