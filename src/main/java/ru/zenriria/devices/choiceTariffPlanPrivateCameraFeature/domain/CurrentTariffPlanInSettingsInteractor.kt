/*
 * Loads the current tariff plan of the selected private camera whenever an update is requested.
 * The update stream is the trigger, while the place and camera id streams only supply their latest
 * values. Those values are paired and passed to the repository interactor. The resulting stream is
 * built once at construction and shared among subscribers.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.Function3

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ICurrentTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IUpdateDataForChoiceTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ICurrentPrivateCameraTariffPlanInteractor

class CurrentTariffPlanInSettingsInteractor(private val updateDataForChoiceTariffPlanInSettingsInteractor: IUpdateDataForChoiceTariffPlanInSettingsInteractor,
                                            private val selectedCameraIdInteractor: ISelectedCameraIdInteractor,
                                            private val selectPlaceInteractor: ISelectPlaceInteractor,
                                            private val currentPrivateCameraTariffPlanInteractor: ICurrentPrivateCameraTariffPlanInteractor) : ICurrentTariffPlanInSettingsInteractor {
    /**
     * Built during construction from the constructor dependencies; execute returns this same
     * instance on every call.
     */
    private val currentTariffPlan = currentTariffPlan()
    override fun execute(): Observable<CurrentTariffPlanPrivateCameraResponse> {
        return currentTariffPlan
    }

    // On every update request, loads the tariff plan for the latest selected place and camera
    private fun currentTariffPlan(): Observable<CurrentTariffPlanPrivateCameraResponse> {
        // An update signal that arrives before both the place and camera streams have emitted is
        // dropped. Example: with latest place 5 and camera 12, an update gives Pair(5, 12), then
        // execute(5, 12).
        return updateDataForChoiceTariffPlanInSettingsInteractor.execute().withLatestFrom(
            selectPlaceInteractor.selectPlaceId(),
            selectedCameraIdInteractor.execute(),
            Function3 { _: Unit, placeId: Int, cameraId: Int -> Pair(placeId, cameraId) }
        ).switchMap {
            // switchMap drops a pending load when a newer update arrives. share lets all
            // subscribers use one upstream chain, which is disposed when the last subscriber
            // leaves.
            currentPrivateCameraTariffPlanInteractor.execute(it.first, it.second)
        }.share()
    }
}
