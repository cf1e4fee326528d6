package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.ActivationTypePrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData

/**
 * execute returns nothing, so checked results are read from identificationData, or from
 * identificationDataWithCache where a cached result is taken into account. wifiPassword may stay
 * null.
 */
interface IGetIdentificationDataOnActivateScreen {
    /**
     * собраны и проверены данные необходимые для подключения
     */
    fun identificationData(): Observable<IdentificationData>
    /**
     * собраны и проверены данные необходимые для подключения, с учетом кэша
     */
    fun identificationDataWithCache(): Observable<IdentificationData>

    /**
     * @data входящие данные для проверки на валидность
     */
    fun execute(
        data: String,
        activationType: ActivationTypePrivateCamera,
        connectVariant: ConnectVariant,
        wifiPassword: String? = null
    )
}
