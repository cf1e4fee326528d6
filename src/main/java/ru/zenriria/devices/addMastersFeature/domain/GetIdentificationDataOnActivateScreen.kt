/*
 * Builds IdentificationData for the activation screen from three kinds of events: raw data pushed
 * through execute for Ethernet connections, hotspot-success actions from the private camera
 * socket, and the same actions from the Imou sender. The first two are paired with the latest
 * camera model the user selected and mapped through qrIdentificationDataMapper, while the Imou
 * branch reuses the latest data from getIdentificationDataForImouModels. Both Wi-Fi branches hold
 * each result for 20 seconds. The three are merged into one shared stream, plus a cached view of
 * it.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.zenriria.devices.addMastersFeature.domain.entity.ActivationTypePrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationDataRaw
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataForImouModels
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataOnActivateScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.domain.mappers.IQrIdentificationDataMapper
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel
import ru.zenriria.socket_for_private_camera.data.entity.ConnectToHotspotForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.domain.IMessageFromPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.ISendMessageToImouPrivateCameraInteractor

internal class GetIdentificationDataOnActivateScreen(
    private val messageFromPrivateCameraInteractor: IMessageFromPrivateCameraInteractor,
    private val userSelectCameraModelInteractor: IUserSelectCameraModelInteractor,
    private val sendMessageToImouPrivateCameraInteractor: ISendMessageToImouPrivateCameraInteractor,
    private val getIdentificationDataForImouModels: IGetIdentificationDataForImouModels,
    private val qrIdentificationDataMapper: IQrIdentificationDataMapper,
) : IGetIdentificationDataOnActivateScreen {

    companion object {
        //задержка в секундах перед выдачей данных при подключении камеры по Wi-Fi
        private const val DELAY_FOR_WIFI_CONNECTION = 20L
    }

    /**
     * Hot subject with no replay: values passed to execute before anyone subscribes to the streams
     * below are lost.
     */
    private val identificationData = PublishSubject.create<IdentificationDataRaw>()

    override fun execute(
        data: String,
        activationType: ActivationTypePrivateCamera,
        connectVariant: ConnectVariant,
        wifiPassword: String?,
    ) {
        // Feeds only the Ethernet branch; other connect variants are dropped by its filter.
        identificationData.onNext(IdentificationDataRaw(data, activationType, connectVariant, wifiPassword))
    }

    /**
     * cache() keeps every emitted item, so a late subscriber receives all results since the first
     * subscription, not only the latest.
     */
    override fun identificationDataWithCache(): Observable<IdentificationData> = identificationDataObservableWithCache
    override fun identificationData(): Observable<IdentificationData> = identificationDataObservable

    /**
     * Built during construction, so these properties must stay below identificationData; otherwise
     * the chain would read a field that is still null.
     */
    private val identificationDataObservable = identificationDataObservable()
    private val identificationDataObservableWithCache = identificationDataObservable.cache()

    private fun identificationDataObservable(): Observable<IdentificationData> {
        // withLatestFrom emits only after a camera model has been selected; raw data arriving
        // before that is dropped, not queued.
        val identificationDataForEthernetConnect = identificationData
            .filter { it.connectVariant == ConnectVariant.ETHERNET_CONNECT }
            .withLatestFrom(
                userSelectCameraModelInteractor.selectCameraModel(),
                BiFunction<IdentificationDataRaw, CameraModel, IdentificationData> { data, selectedCameraModel ->
                    qrIdentificationDataMapper.map(
                        data.data,
                        selectedCameraModel,
                        data.activationType,
                        data.connectVariant,
                        data.wifiPassword
                    )
                }
            )

        // A successful hotspot connection supplies only the MAC; activation type and connect
        // variant are fixed to MANUAL_INPUT and WIFI_CONNECT, and no Wi-Fi password is passed.
        val identificationDataForWifiConnect = messageFromPrivateCameraInteractor.actions()
            .filter { it is ConnectToHotspotForPrivateCameraSuccessAction }
            .map { it as ConnectToHotspotForPrivateCameraSuccessAction }
            .withLatestFrom(
                userSelectCameraModelInteractor.selectCameraModel(),
                BiFunction<ConnectToHotspotForPrivateCameraSuccessAction, CameraModel, IdentificationData> { data, selectedCameraModel ->
                    qrIdentificationDataMapper.map(
                        data.mac,
                        selectedCameraModel,
                        ActivationTypePrivateCamera.MANUAL_INPUT,
                        ConnectVariant.WIFI_CONNECT
                    )
                }
            )
            .delay(DELAY_FOR_WIFI_CONNECTION, TimeUnit.SECONDS)

        // The action's content is ignored; it only re-emits the latest Imou identification data,
        // and nothing is emitted if that source has produced no value yet.
        val identificationDataForImouModelsWifiConnect =
            sendMessageToImouPrivateCameraInteractor.actions()
                .filter { it is ConnectToHotspotForPrivateCameraSuccessAction }
                .map { it as ConnectToHotspotForPrivateCameraSuccessAction }
                .withLatestFrom(
                    getIdentificationDataForImouModels.identificationData(),
                    BiFunction<ConnectToHotspotForPrivateCameraSuccessAction, IdentificationData, IdentificationData> { _, model -> model }
                )
                .delay(DELAY_FOR_WIFI_CONNECTION, TimeUnit.SECONDS)

        // share() gives all subscribers one subscription to the three sources, so each event is
        // mapped and delayed once.
        return Observable.merge(
            identificationDataForEthernetConnect,
            identificationDataForWifiConnect,
            identificationDataForImouModelsWifiConnect
        ).share()
    }

}
