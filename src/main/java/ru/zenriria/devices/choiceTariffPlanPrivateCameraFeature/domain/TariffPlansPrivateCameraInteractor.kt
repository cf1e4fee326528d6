/*
 * Serves two plan lists, one for the add-master flow and one for settings, each taken from the
 * injected interactor's actions by mapping an action to its list. Both pipelines are built once at
 * construction, and the two functions return those same instances.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IGetTariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

class TariffPlansPrivateCameraInteractor(
    private val getTariffPlansPrivateCameraInteractor: IGetTariffPlansPrivateCameraInteractor,
) : ITariffPlansPrivateCameraInteractor {

    override fun tariffPlansForAddMaster(): Observable<List<TariffPlanPrivateCamera>> = tariffPlansForAddMasterObservable
    override fun tariffPlansForSettings(): Observable<List<TariffPlanPrivateCamera>> = tariffPlansForSettingsObservable

    /**
     * cache() subscribes upstream only when the first subscriber arrives and replays all emitted
     * lists to later subscribers. So the source is subscribed at most once per instance, however
     * many screens subscribe.
     */
    private val tariffPlansForAddMasterObservable: Observable<List<TariffPlanPrivateCamera>> =
        getTariffPlansPrivateCameraInteractor
            .actionsForAddMaster()
            .map { it.listOfTariffPlans }
            .cache()

    private val tariffPlansForSettingsObservable: Observable<List<TariffPlanPrivateCamera>> =
        getTariffPlansPrivateCameraInteractor
            .actionsForSettings()
            .map { it.listOfTariffPlans }
            .cache()
}
