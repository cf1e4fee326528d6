/*
 * Takes plan picks in settings, either by plan id or by plan id with an option id and a
 * TariffType. It emits each resulting selection, which the tune-up view model shows.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectTariffPlanInSettingsActions
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffType

interface ISelectTariffPlanInSettingsInteractor {
    fun selectOtherTariffPlan(id: Int)
    fun selectTariffWithOption(tariffId: Int, optionId: Long, tariffType: TariffType)
    fun selectTariffPlan(): Observable<SelectTariffPlanInSettingsActions>
}
