/*
 * Collects failures from the camera search, the hotspot connection, waiting for the camera's
 * reply, sending data to the camera and adding the camera on the server, and turns each into an
 * ErrorDataForErrorScreen. The five streams are merged into one, built once when the object is
 * created and shared through cache(). The camera search and server-add sources pass only
 * Wi-Fi-connect errors. The camera reply and camera send sources pass only fail responses. Hotspot
 * timeouts pass unfiltered.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.addMastersFeature.domain.entity.AddPrivateCameraFailAction
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorActionTypeForErrorScreen
import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorDataForErrorScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IErrorMessageForErrorScreenInteractor
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction
import ru.zenriria.socket_for_private_camera.domain.IConnectCameraToHotspotInteractor
import ru.zenriria.socket_for_private_camera.domain.IMessageFromPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.ISendMessageToImouPrivateCameraInteractor

/**
 * The constructor properties are assigned before the errorMessage initializer runs, so the merged
 * stream can read all five interactors during construction.
 */
internal class ErrorMessageForErrorScreenInteractor(private val checkPrivateCameraInteractor: ICheckPrivateCameraInteractor,
                                                    private val messageFromPrivateCameraInteractor: IMessageFromPrivateCameraInteractor,
                                                    private val sendMessageToImouPrivateCameraInteractor: ISendMessageToImouPrivateCameraInteractor,
                                                    private val connectCameraToHotspotInteractor: IConnectCameraToHotspotInteractor,
                                                    private val addPrivateCameraInteractor: IAddPrivateCameraInteractor) : IErrorMessageForErrorScreenInteractor {
    //Создание потока для передачи сообщение об ошибке.
    private val errorMessage: Observable<ErrorDataForErrorScreen> = errorMessageObservable()

    /**
     * Returns the same cached instance on every call. The merged sources are subscribed only when
     * the first observer subscribes. Each later observer is replayed every error emitted since
     * then, so an error screen opened late still receives earlier failures.
     */
    override fun errorMessage(): Observable<ErrorDataForErrorScreen> = errorMessage

    //Преобразование объектов всех видов ошибок, для последующего преобразования их в общее представление - ErrorDataForErrorScreen.
    private fun errorMessageObservable(): Observable<ErrorDataForErrorScreen> =
        arrayOf(
                //Для возможных ошибок при поиске устройства, при работе по wi-fi.
                checkPrivateCameraInteractor.errors()
                    .filter { it.connectVariant == ConnectVariant.WIFI_CONNECT}
                    .map { ErrorDataForErrorScreen(errorMessage = it.errorMessage) },

                //Для возможных ошибок подключения устройства к hotspot.
                connectCameraToHotspotInteractor.timeoutAction()
                        .map { ErrorDataForErrorScreen(errorMessage = it.errorMessage) },

                //Для возможных ошибок при ожидании ответа от камеры
                messageFromPrivateCameraInteractor.errors()
                        .filter { it is ResponseDataForPrivateCameraFailAction }
                        .map { it as ResponseDataForPrivateCameraFailAction}
                        .map { ErrorDataForErrorScreen(errorMessage = it.errorMessage) },

                //Для возможных ошибок при отправке данных.
                sendMessageToImouPrivateCameraInteractor.errors()
                    .filter { it is ResponseDataForPrivateCameraFailAction }
                    .map { it as ResponseDataForPrivateCameraFailAction }
                    .map { ErrorDataForErrorScreen(errorMessage = it.errorMessage) },

                //Для возможных ошибок при отправке данных на сервер.
                addPrivateCameraInteractor.errors()
                    .filter { it is AddPrivateCameraFailAction && it.connectVariant == ConnectVariant.WIFI_CONNECT }
                    .map { it as AddPrivateCameraFailAction }
                    .map {
                        // Only server-side add failures carry ATTEMPT_TO_ADDING_CAMERA. Errors
                        // from the other four sources leave actionType at its default.
                        ErrorDataForErrorScreen(
                            errorMessage = it.errorMessage,
                            actionType = ErrorActionTypeForErrorScreen.ATTEMPT_TO_ADDING_CAMERA
                        )
                    }
        )
        .let { Observable.merge(it.toList()).cache() }
}
