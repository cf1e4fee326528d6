package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.ActivationTypePrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData

/**
 * Identification flow for imou models. execute returns nothing, and its checked result arrives
 * later through identificationData.
 */
interface IGetIdentificationDataForImouModels {
    /**
     * собраны и проверены данные необходимые для подключения
     */
    fun identificationData(): Observable<IdentificationData>

    /**
     * @data входящие данные для проверки на валидность моделям imou
     */
    fun execute(data: String, activationType: ActivationTypePrivateCamera, connectVariant: ConnectVariant, wifiPassword: String? = null)
}
