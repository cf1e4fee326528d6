/*
 * Sets a new tariff plan on one camera of a place; the answer comes back as the same current-plan
 * response the fetch uses, success or error.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

interface IUpdateCurrentPrivateCameraTariffPlanInteractor {
    fun update(placeId: Int, cameraId: Int, tariffPlan: TariffPlanPrivateCamera): Observable<CurrentTariffPlanPrivateCameraResponse>
}
