/*
 * Turns the start event, the tariff plan results and the errors of the add-master flow into one
 * stream of loading flags.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChoiceTariffPlanPrivateCameraUserInputEvent
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IGetTariffPlansPrivateCameraInteractor

class LoadingTariffPlansInAddMasterInteractor(
    private val getTariffPlansPrivateCameraInteractor: IGetTariffPlansPrivateCameraInteractor,
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
) : ILoadingTariffPlansInAddMasterInteractor {

    override fun execute(): Observable<Boolean> = isLoading

    private val isLoading: Observable<Boolean> = isLoading()

    // Loading starts on a user input event and ends with any result or error
    private fun isLoading(): Observable<Boolean> {
        // Only a user input event maps to true, and every other item maps to false, so a start
        // event followed by a result emits true and then false. replay(1) with refCount shares one
        // upstream subscription while there are subscribers and gives each late subscriber the
        // latest flag.
        return Observable.merge(
            choiceTariffPlanPrivateCameraUserInputInteractor.onStartEventsOnChoiceTariffPlanScreen(),
            getTariffPlansPrivateCameraInteractor.actionsForAddMaster(),
            getTariffPlansPrivateCameraInteractor.errorsForAddMaster()
        ).map { it is ChoiceTariffPlanPrivateCameraUserInputEvent }
            .replay(1)
            .refCount()
    }
}
