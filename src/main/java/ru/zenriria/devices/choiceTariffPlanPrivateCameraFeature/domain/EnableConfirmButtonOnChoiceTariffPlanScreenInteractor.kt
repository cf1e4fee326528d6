/*
 * Decides, as a stream of actions, whether the confirm button on the tariff plan choice screen is
 * enabled, by combining offer clicks with the current offer data. Each click is wrapped in a
 * one-item list, and the click stream starts with an empty list, so combineLatest can fire before
 * any click. The combiner returns a list of actions and flatMapIterable flattens it, so an empty
 * list emits nothing.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ClickOnOfferOnChoiceTariffPlanScreenAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.EnableConfirmButtonOnChoiceTariffPlanScreenAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IClickOnOfferOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IIsNeedToShowOfferInteractor

class EnableConfirmButtonOnChoiceTariffPlanScreenInteractor(
    private val clickOnOfferOnChoiceTariffPlanScreenInteractor: IClickOnOfferOnChoiceTariffPlanScreenInteractor,
    private val isNeedToShowOfferInteractor: IIsNeedToShowOfferInteractor,
) : IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor {

    /**
     * Returns the single observable built at construction, so every call gets the same instance.
     */
    override fun execute(): Observable<EnableConfirmButtonOnChoiceTariffPlanScreenAction> = enableConfirmButton

    private val enableConfirmButton: Observable<EnableConfirmButtonOnChoiceTariffPlanScreenAction> =
        enableConfirmButtonObservable()

    /**
     * combineLatest emits nothing until the offer data has emitted; while an offer is shown, nothing
     * is emitted until the offer is clicked. After that, either source changing produces a new state.
     */
    private fun enableConfirmButtonObservable(): Observable<EnableConfirmButtonOnChoiceTariffPlanScreenAction> =
        Observable.combineLatest(
            clickOnOfferOnChoiceTariffPlanScreenInteractor.execute()
                .map { listOf(it) }
                .startWith(emptyList<ClickOnOfferOnChoiceTariffPlanScreenAction>()),
            isNeedToShowOfferInteractor.getOfferData(),
            BiFunction<List<ClickOnOfferOnChoiceTariffPlanScreenAction>, OfferData, List<EnableConfirmButtonOnChoiceTariffPlanScreenAction>> { clickOnOffer, isNeedToShowOffer ->
                // Without an offer to accept, the button is always enabled
                if (isNeedToShowOffer.isAvailable) {
                    // Each click's isCheck becomes the enabled state, and the starting empty list
                    // maps to no action. For example, a click with isCheck false emits a disabled
                    // action, and a later offer data emission that is still available re-emits
                    // that last click state.
                    clickOnOffer.map { EnableConfirmButtonOnChoiceTariffPlanScreenAction(it.isCheck) }
                } else {
                    listOf(EnableConfirmButtonOnChoiceTariffPlanScreenAction(true))
                }
            })
            .flatMapIterable { it }
}
