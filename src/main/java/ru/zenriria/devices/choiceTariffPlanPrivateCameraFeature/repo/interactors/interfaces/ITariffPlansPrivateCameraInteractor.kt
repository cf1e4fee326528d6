/*
 * Contract for loading the tariff plans available for a camera model at a place as one reactive
 * stream.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces

import io.reactivex.Observable

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse

interface ITariffPlansPrivateCameraInteractor {

    fun execute(placeId: Int, modelId: Int): Observable<GetTariffPlansPrivateCameraRepoResponse>
}
