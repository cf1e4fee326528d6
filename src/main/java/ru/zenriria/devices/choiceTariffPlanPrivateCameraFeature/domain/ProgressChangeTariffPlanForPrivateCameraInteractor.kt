/*
 * Publishes a progress flag for the tariff change flow by merging three streams: confirm clicks
 * from camera settings, and the change interactor's actions and errors. Each merged item is tested
 * by type. An instance of ChangeTariffPlanForPrivateCameraActions maps to false, and anything else
 * maps to true. The resulting stream is built once and cached, so every subscriber shares it.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChangeTariffPlanForPrivateCameraActions
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IProgressChangeTariffPlanForPrivateCameraInteractor

class ProgressChangeTariffPlanForPrivateCameraInteractor(
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val changeTariffPlanForPrivateCameraInteractor: IChangeTariffPlanForPrivateCameraInteractor
) : IProgressChangeTariffPlanForPrivateCameraInteractor {

    /**
     * Built during construction, so the three source observables are requested when this object is
     * created.
     */
    override val isProgress = isProgressObservable()

    /**
     * cache() subscribes upstream once, on first subscription, and replays every past flag to
     * later subscribers.
     */
    private fun isProgressObservable() =
        Observable.merge(
            choiceTariffPlanPrivateCameraUserInputInteractor.clickConfirmEventsInCameraSettings(),
            changeTariffPlanForPrivateCameraInteractor.actions(),
            changeTariffPlanForPrivateCameraInteractor.errors()
        ).map { it !is ChangeTariffPlanForPrivateCameraActions }
            .cache()
}
