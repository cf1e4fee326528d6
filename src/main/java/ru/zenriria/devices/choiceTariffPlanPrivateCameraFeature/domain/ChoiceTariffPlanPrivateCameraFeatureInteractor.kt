/*
 * Combines the feature's loading, data, error, offer, selection and tariff plan streams into one
 * stream, so that a single subscription keeps all of them running. Their emitted values are
 * discarded, because each stream does its own work while subscribed.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

import kotlin.Unit

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IAllErrorsChoiceTariffPlanScreenForSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraFeatureInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IIsNeedToShowOfferInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ILoadingTariffPlansInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor

class ChoiceTariffPlanPrivateCameraFeatureInteractor(
    private val loadingTariffPlansInSettingsInteractor: ILoadingTariffPlansInSettingsInteractor,
    private val tariffPlansDataInSettingsInteractor: ITariffPlansDataInSettingsInteractor,
    private val allErrorsChoiceTariffPlanScreenForSettingsInteractor: IAllErrorsChoiceTariffPlanScreenForSettingsInteractor,
    private val isNeedToShowOfferInteractor: IIsNeedToShowOfferInteractor,
    private val loadingTariffPlansInAddMasterInteractor: ILoadingTariffPlansInAddMasterInteractor,
    private val selectTariffPlanOnChoiceTariffPlanScreenInteractor: ISelectTariffPlanOnChoiceTariffPlanScreenInteractor,
    private val selectTariffPlanInSettingsInteractor: ISelectTariffPlanInSettingsInteractor
) : IChoiceTariffPlanPrivateCameraFeatureInteractor {

    override fun subscribeOnFeature(): Observable<Unit> {
        // merge subscribes to all seven sources when this stream is subscribed, and disposing it
        // disposes all of them. An error from any source ends the merged stream and drops the
        // others. It completes only after every source completes. The map to Unit hides the
        // differing element types.
        return Observable.merge(
            listOf(
                loadingTariffPlansInSettingsInteractor.execute(),
                tariffPlansDataInSettingsInteractor.actions(),
                allErrorsChoiceTariffPlanScreenForSettingsInteractor.errors(),
                isNeedToShowOfferInteractor.getOfferData(),
                loadingTariffPlansInAddMasterInteractor.execute(),
                selectTariffPlanOnChoiceTariffPlanScreenInteractor.execute(),
                selectTariffPlanInSettingsInteractor.selectTariffPlan()
            )
        ).map { Unit }
    }
}
