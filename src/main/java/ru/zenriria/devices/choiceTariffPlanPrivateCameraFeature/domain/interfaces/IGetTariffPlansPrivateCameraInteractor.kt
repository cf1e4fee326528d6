/*
 * Splits tariff plan loading results into two flows, AddMaster and settings, each offered as one
 * combined stream plus separate success and error streams. The AddMaster methods return domain
 * entity types, while the settings methods return repo-layer types, so code subscribing to the two
 * flows handles different classes even though the flows mirror each other.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.GetTariffPlansPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.GetTariffPlansPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.GetTariffPlansPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoSuccessAction

interface IGetTariffPlansPrivateCameraInteractor {

    fun actionsAndErrorsForAddMaster(): Observable<GetTariffPlansPrivateCamera>

    /**
     * Unlike actionsAndErrorsForAddMaster, this returns the repo response type directly rather
     * than a domain type.
     */
    fun actionsAndErrorsForSettings(): Observable<GetTariffPlansPrivateCameraRepoResponse>

    fun actionsForSettings(): Observable<GetTariffPlansPrivateCameraRepoSuccessAction>
    fun actionsForAddMaster(): Observable<GetTariffPlansPrivateCameraSuccessAction>
    fun errorsForAddMaster(): Observable<GetTariffPlansPrivateCameraErrorAction>
    fun errorsForSettings(): Observable<GetTariffPlansPrivateCameraRepoErrorAction>
}
