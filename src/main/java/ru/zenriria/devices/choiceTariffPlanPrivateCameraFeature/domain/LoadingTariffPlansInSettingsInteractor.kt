/*
 * Turns update requests, tariff plan data and errors on the settings screen into one stream of
 * loading flags.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ILoadingTariffPlansInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IUpdateDataForChoiceTariffPlanInSettingsInteractor

class LoadingTariffPlansInSettingsInteractor(
    private val updateDataForChoiceTariffPlanInSettingsInteractor: IUpdateDataForChoiceTariffPlanInSettingsInteractor,
    private val tariffPlansDataInSettingsInteractor: ITariffPlansDataInSettingsInteractor,
) : ILoadingTariffPlansInSettingsInteractor {

    override  fun execute(): Observable<Boolean> = isLoading

    private val isLoading: Observable<Boolean> = isLoading()

    // Loading lasts until tariff plans data arrives
    private fun isLoading(): Observable<Boolean> {
        // Only an item that is a TariffPlansDataResponse maps to false, and any other item maps to
        // true, whichever source emits it. replay(1) with refCount keeps one shared upstream
        // subscription while there are subscribers and hands each new subscriber the latest flag.
        return Observable.merge(
            updateDataForChoiceTariffPlanInSettingsInteractor.execute(),
            tariffPlansDataInSettingsInteractor.actions(),
            tariffPlansDataInSettingsInteractor.errors(),
        ).map { it !is TariffPlansDataResponse }
            .replay(1)
            .refCount()
    }
}
