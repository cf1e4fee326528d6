/*
 * Declares an update() call with no result and an execute() stream of Unit signals.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import kotlin.Unit

interface IUpdateDataForChoiceTariffPlanInSettingsInteractor {
    fun update()

    fun execute(): Observable<Unit>
}
