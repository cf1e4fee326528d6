/*
 * Exposes one Observable of EnableConfirmButtonOnChoiceTariffPlanScreenAction values that callers
 * subscribe to; it declares no input method.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.EnableConfirmButtonOnChoiceTariffPlanScreenAction

interface IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor {
    fun execute(): Observable<EnableConfirmButtonOnChoiceTariffPlanScreenAction>

}
