/*
 * Declares one call that returns a stream of Unit signals.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable

interface IChoiceTariffPlanPrivateCameraFeatureInteractor {
    fun subscribeOnFeature(): Observable<Unit>
}
