/*
 * Declares an input call that takes a check flag, plus an Observable of
 * ClickOnOfferOnChoiceTariffPlanScreenAction values for subscribers.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ClickOnOfferOnChoiceTariffPlanScreenAction

interface IClickOnOfferOnChoiceTariffPlanScreenInteractor {

    fun execute(): Observable<ClickOnOfferOnChoiceTariffPlanScreenAction>

    fun click(isCheck: Boolean)
}
