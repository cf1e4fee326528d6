/*
 * Fetches the tariff plan currently set on one camera of a place, as a success or error response.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse

interface ICurrentPrivateCameraTariffPlanInteractor {
    fun execute(placeId: Int, cameraId: Int): Observable<CurrentTariffPlanPrivateCameraResponse>
}
