/*
 * Exposes errors as one untyped stream that readers filter by type, as the tune-up view model does
 * with ofType.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable

interface IAllErrorsChoiceTariffPlanScreenForSettingsInteractor {
    fun lastErrorIsShow()
    fun errors(): Observable<Any>
}
