/*
 * Declares one call that returns a stream of Boolean values.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

interface ILoadingTariffPlansInAddMasterInteractor {
    fun execute(): Observable<Boolean>
}
