package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ClickOnOfferOnChoiceTariffPlanScreenAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.EnableConfirmButtonOnChoiceTariffPlanScreenAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IClickOnOfferOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IIsNeedToShowOfferInteractor

/**
 * Confirm button state for the tariff plan screen, derived from the offer click state and whether
 * an offer is shown.
 */
class EnableConfirmButtonOnChoiceTariffPlanScreenInteractor(
    private val clickOnOfferOnChoiceTariffPlanScreenInteractor: IClickOnOfferOnChoiceTariffPlanScreenInteractor,
    private val isNeedToShowOfferInteractor: IIsNeedToShowOfferInteractor,
) : IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor {

    override fun execute(): Observable<EnableConfirmButtonOnChoiceTariffPlanScreenAction> = enableConfirmButton

    /**
     * Built once at construction, so every execute() call returns the same Observable rather than
     * a fresh combination.
     */
    private val enableConfirmButton: Observable<EnableConfirmButtonOnChoiceTariffPlanScreenAction> =
        enableConfirmButtonObservable()

    /**
     * combineLatest emits nothing until both sources have emitted at least once. After that,
     * either source changing produces a new state.
     */
    private fun enableConfirmButtonObservable(): Observable<EnableConfirmButtonOnChoiceTariffPlanScreenAction> =
        Observable.combineLatest(
            clickOnOfferOnChoiceTariffPlanScreenInteractor.execute(),
            isNeedToShowOfferInteractor.getOfferData(),
            BiFunction<ClickOnOfferOnChoiceTariffPlanScreenAction, OfferData, EnableConfirmButtonOnChoiceTariffPlanScreenAction> { clickOnOffer, isNeedToShowOffer ->
                // Without an offer to accept, the button is always enabled
                val enableConfirmButton =
                    if (isNeedToShowOffer.isAvailable) clickOnOffer.isCheck else true
                EnableConfirmButtonOnChoiceTariffPlanScreenAction(enableConfirmButton)
            })
}
