/*
 * Gathers the camera add flow's outcomes from many interactors into two merged streams, errors()
 * and actions(). Items are typed Any, so consumers must tell them apart by their runtime type.
 * Camera check and add failures are routed by connect variant: Ethernet failures count as errors,
 * while Wi-Fi failures count as actions that drive the flow further. Each call builds a fresh
 * merged Observable. As with any RxJava merge, an onError from any single source terminates the
 * whole merged stream.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.addMastersFeature.domain.entity.AddMasterPrivateCameraUserInputEvent
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IConditionsNotMetToConnectCameraViaWifiInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLastErrorShowedInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraAddMasterEvents
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraModelListInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.domain.shop.IErrorOccurredAtOpenShopInteractor
import ru.zenriria.socket_for_private_camera.domain.IConnectCameraToHotspotInteractor
import ru.zenriria.socket_for_private_camera.domain.IMessageFromPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.ISendMessageToImouPrivateCameraInteractor

/**
 * Keeps no state of its own. Every stream is composed on demand from the injected interactors.
 */
class PrivateCameraAddMasterEvents(
    private val userInputInteractor: IAddMasterPrivateCameraUserInputInteractor,
    private val isLastErrorShowedInteractor: IIsLastErrorShowedInteractor,
    private val addPrivateCameraInteractor: IAddPrivateCameraInteractor,
    private val checkPrivateCameraInteractor: ICheckPrivateCameraInteractor,
    private val errorOccurredAtOpenShopInteractor: IErrorOccurredAtOpenShopInteractor,
    private val privateCameraModelListInteractor: IPrivateCameraModelListInteractor,
    private val messageFromPrivateCameraInteractor: IMessageFromPrivateCameraInteractor,
    private val sendMessageToImouPrivateCameraInteractor: ISendMessageToImouPrivateCameraInteractor,
    private val connectCameraToHotspotInteractor: IConnectCameraToHotspotInteractor,
    private val conditionsNotMetToConnectCameraViaWifiInteractor: IConditionsNotMetToConnectCameraViaWifiInteractor,
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor
) : IPrivateCameraAddMasterEvents {

    /**
     * Check errors are filtered on connectVariant and add errors on connectType, both keeping only
     * ETHERNET_CONNECT. The remaining four sources pass unfiltered. For example, a check error
     * carrying WIFI_CONNECT is dropped here and appears in actions() instead.
     */
    override fun errors(): Observable<Any> =
        Observable.merge(listOf(
            checkPrivateCameraInteractor.errors()
                .filter { it.connectVariant == ConnectVariant.ETHERNET_CONNECT },
            isLastErrorShowedInteractor.execute(),
            addPrivateCameraInteractor.errors().filter { it.connectType == ConnectVariant.ETHERNET_CONNECT },
            errorOccurredAtOpenShopInteractor.execute(),
            privateCameraModelListInteractor.errors(),
            conditionsNotMetToConnectCameraViaWifiInteractor.execute()
        ))

    /**
     * All user input events pass except ON_START_ON_SELECT_CAMERA_MODEL_SCREEN, which only feeds
     * the loading flag. So BACK_TO_SELECT_CAMERA_MODEL_SCREEN reaches both places. Tariff continue
     * and confirm clicks, the hotspot timeout, socket send and receive errors, and Wi-Fi check and
     * add failures are all delivered here as actions, not as errors.
     */
    override fun actions(): Observable<Any> =
        Observable.merge(listOf(
            checkPrivateCameraInteractor.errors()
                .filter { it.connectVariant == ConnectVariant.WIFI_CONNECT },
            userInputInteractor.userInputEvents()
                .filter { it != AddMasterPrivateCameraUserInputEvent.ON_START_ON_SELECT_CAMERA_MODEL_SCREEN },
            addPrivateCameraInteractor.actions(),
            addPrivateCameraInteractor.errors()
                .filter { it.connectType == ConnectVariant.WIFI_CONNECT },
            choiceTariffPlanPrivateCameraUserInputInteractor.clickContinueEventsInAddMaster(),
            choiceTariffPlanPrivateCameraUserInputInteractor.clickConfirmEventsInAddMaster(),
            connectCameraToHotspotInteractor.timeoutAction(),
            sendMessageToImouPrivateCameraInteractor.errors(),
            messageFromPrivateCameraInteractor.errors()
        ))

}
