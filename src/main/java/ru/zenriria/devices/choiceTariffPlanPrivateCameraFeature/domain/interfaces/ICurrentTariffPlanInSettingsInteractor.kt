/*
 * Returns the camera's current plan as a response stream whose cases carry a code: 200 on success,
 * 500 on error.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse

interface ICurrentTariffPlanInSettingsInteractor {
    fun execute(): Observable<CurrentTariffPlanPrivateCameraResponse>
}
