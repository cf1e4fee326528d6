/*
 * Declares one call that returns a stream of Boolean values.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable

interface ILoadingTariffPlansInSettingsInteractor {
    fun execute(): Observable<Boolean>
}
