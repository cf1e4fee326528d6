/*
 * Takes plan picks on the add master's choice screen, either by plan id or by plan id with an
 * option id, and emits a stream of resulting actions.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectTariffPlanOnChoiceTariffPlanScreenAction

interface ISelectTariffPlanOnChoiceTariffPlanScreenInteractor {
    fun select(id: Int)
    fun selectTariffWithOption(tariffId: Int, optionId: Long)
    fun execute(): Observable<SelectTariffPlanOnChoiceTariffPlanScreenAction>
}
