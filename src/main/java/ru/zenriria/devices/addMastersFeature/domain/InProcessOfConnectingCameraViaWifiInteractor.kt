/*
 * Exposes a progress flag for the Wi-Fi connection step of adding a private camera. Nine event
 * sources are merged into it: the selected network's password, add results and errors, check
 * errors and cancels, the hotspot timeout, socket errors from both camera interactors, and the add
 * wizard being closed. The stream is built once at construction and cached, so every caller of
 * isProgress shares the same subscription.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IInProcessOfConnectingCameraViaWifiInteractor
import ru.zenriria.domain.addWizard.ICloseCurrentAddWizardInteractor
import ru.zenriria.socket_for_private_camera.domain.IConnectCameraToHotspotInteractor
import ru.zenriria.socket_for_private_camera.domain.IMessageFromPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.IPasswordForSelectedNetworkInteractor
import ru.zenriria.socket_for_private_camera.domain.ISendMessageToImouPrivateCameraInteractor

internal class InProcessOfConnectingCameraViaWifiInteractor(
    private val passwordForSelectedNetworkInteractor: IPasswordForSelectedNetworkInteractor,
    private val addPrivateCameraInteractor: IAddPrivateCameraInteractor,
    private val checkPrivateCameraInteractor: ICheckPrivateCameraInteractor,
    private val messageFromPrivateCameraInteractor: IMessageFromPrivateCameraInteractor,
    private val sendMessageToImouPrivateCameraInteractor: ISendMessageToImouPrivateCameraInteractor,
    private val connectCameraToHotspotInteractor: IConnectCameraToHotspotInteractor,
    private val closeCurrentAddWizardInteractor: ICloseCurrentAddWizardInteractor
) : IInProcessOfConnectingCameraViaWifiInteractor {

    /**
     * cache() replays every earlier value, so a late subscriber receives the whole on/off history
     * ending at the current state. Nothing is emitted before the first event arrives.
     */
    private val isProgress: Observable<Boolean> = isProgressObservable()

    override fun isProgress(): Observable<Boolean> = isProgress

    //прогресс включается только строкой (паролем выбранной сети), любое другое событие его выключает
    private fun isProgressObservable(): Observable<Boolean> =
        Observable.merge(
            listOf(
                passwordForSelectedNetworkInteractor.password(),
                addPrivateCameraInteractor.actions(),
                addPrivateCameraInteractor.errors(),
                checkPrivateCameraInteractor.errors(),
                checkPrivateCameraInteractor.cancels(),
                connectCameraToHotspotInteractor.timeoutAction(),
                messageFromPrivateCameraInteractor.errors(),
                sendMessageToImouPrivateCameraInteractor.errors(),
                closeCurrentAddWizardInteractor.execute()
            )
        ).map { it is String }.cache()
}
