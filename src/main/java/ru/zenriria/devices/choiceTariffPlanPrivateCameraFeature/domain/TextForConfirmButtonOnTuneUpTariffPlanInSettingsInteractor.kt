/*
 * Produces the confirm-button text for the settings screen by pairing the latest plans data with
 * the latest selection. It passes the selected plan and the current plan to the view mapper's
 * price-text method. The stream is built once, and execute() returns that same instance.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectTariffPlanInSettingsActions
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TextForConfirmButtonOnTuneUpTariffPlanAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers.IChoiceTariffPlanScreenViewMapper

class TextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor(
    private val tariffPlansDataInSettingsInteractor: ITariffPlansDataInSettingsInteractor,
    private val selectTariffPlanInSettingsInteractor: ISelectTariffPlanInSettingsInteractor,
    private val tariffPlanViewMapper: IChoiceTariffPlanScreenViewMapper,
) : ITextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor {

    override fun execute(): Observable<TextForConfirmButtonOnTuneUpTariffPlanAction> = enableConfirmButton

    /**
     * combineLatest emits nothing until both sources have emitted at least once. After that, each
     * new emission from either side reuses the other's latest value, so changing the selection
     * recomputes the text without new data. There is no share or cache here, so each subscriber
     * subscribes to both sources separately.
     */
    private val enableConfirmButton: Observable<TextForConfirmButtonOnTuneUpTariffPlanAction> =
        Observable
            .combineLatest(
                tariffPlansDataInSettingsInteractor.actions(),
                selectTariffPlanInSettingsInteractor.selectTariffPlan(),
                BiFunction<TariffPlansDataPrivateCameraSuccessAction, SelectTariffPlanInSettingsActions, TextForConfirmButtonOnTuneUpTariffPlanAction> { data, selectTariffPlan ->
                    TextForConfirmButtonOnTuneUpTariffPlanAction(
                        tariffPlanViewMapper.getTextForPriceInSettings(
                            selectTariffPlan.tariffPlan,
                            data.currentTariffPlan,
                        )
                    )
                },
            )
}
