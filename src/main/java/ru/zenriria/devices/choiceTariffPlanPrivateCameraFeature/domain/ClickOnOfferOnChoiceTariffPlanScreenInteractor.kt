/*
 * Keeps the latest offer checkbox state as a replaying stream: click wraps the flag in a new
 * action and pushes it, and execute returns the subject itself.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ClickOnOfferOnChoiceTariffPlanScreenAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IClickOnOfferOnChoiceTariffPlanScreenInteractor

class ClickOnOfferOnChoiceTariffPlanScreenInteractor : IClickOnOfferOnChoiceTariffPlanScreenInteractor {
    /**
     * A BehaviorSubject hands each new subscriber the last action at once; before the first click
     * it emits nothing.
     */
    private val clickOnOffer = BehaviorSubject.create<ClickOnOfferOnChoiceTariffPlanScreenAction>()
    override fun click(isCheck: Boolean) {
        clickOnOffer.onNext(ClickOnOfferOnChoiceTariffPlanScreenAction(isCheck = isCheck))
    }

    override fun execute(): Observable<ClickOnOfferOnChoiceTariffPlanScreenAction> {
        return clickOnOffer
    }
}
