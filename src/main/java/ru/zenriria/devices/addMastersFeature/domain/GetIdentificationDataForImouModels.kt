/*
 * Keeps the latest raw QR or identification input passed to execute and turns Wi-Fi-connect inputs
 * into IdentificationData. To do this it pairs each input with the camera model most recently
 * emitted by the model-selection stream, through the mapper. Inputs are stored in a
 * BehaviorSubject, so a subscriber that arrives after execute still gets the last input. A result
 * is produced only once a model has been emitted.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.devices.addMastersFeature.domain.entity.ActivationTypePrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationDataRaw
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataForImouModels
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.domain.mappers.IQrIdentificationDataMapper
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

//Формирование идентификационных данных камеры с учётом выбранной модели.
internal class GetIdentificationDataForImouModels(private val userSelectCameraModelInteractor: IUserSelectCameraModelInteractor,
                                                  private val qrIdentificationDataMapper: IQrIdentificationDataMapper
) : IGetIdentificationDataForImouModels {

    /**
     * Created empty, with no initial value. Before the first execute call, subscribers receive
     * nothing. After it, they immediately get the most recent input, and earlier inputs are
     * discarded.
     */
    private val identificationData: BehaviorSubject<IdentificationDataRaw> = BehaviorSubject.create()

    override fun execute(data: String, activationType: ActivationTypePrivateCamera, connectVariant: ConnectVariant, wifiPassword: String?) {
        // The inputs are packed into one IdentificationDataRaw unchanged, including a null
        // wifiPassword. The connect variant is not checked here, and every input replaces the
        // stored latest value.
        identificationData.onNext(IdentificationDataRaw(data, activationType, connectVariant, wifiPassword))
    }

    /**
     * Each call builds a new chain. Only raw inputs trigger output: a later change of camera model
     * alone emits nothing. A Wi-Fi input that arrives before the model stream has emitted is
     * dropped. For example, a model already selected followed by execute(data, type, WIFI_CONNECT,
     * null) yields one mapped IdentificationData. An input with any other connect variant yields
     * nothing.
     */
    override fun identificationData(): Observable<IdentificationData> =

        identificationData.filter { it.connectVariant == ConnectVariant.WIFI_CONNECT }
                          .withLatestFrom(userSelectCameraModelInteractor.selectCameraModel(),
                                          BiFunction<IdentificationDataRaw, CameraModel, IdentificationData> { data, model -> qrIdentificationDataMapper.map(data = data.data,
                                                                                                                                                             cameraModel = model,
                                                                                                                                                             activationType = data.activationType,
                                                                                                                                                             connectVariant = data.connectVariant,
                                                                                                                                                             wifiPassword = data.wifiPassword) })

}
