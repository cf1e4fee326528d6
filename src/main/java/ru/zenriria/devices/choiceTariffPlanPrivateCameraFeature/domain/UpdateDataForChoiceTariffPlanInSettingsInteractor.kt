/*
 * Each update() call pushes Unit through a PublishSubject that execute() returns. Subscribers get
 * only signals sent after they subscribe, with no replay.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IUpdateDataForChoiceTariffPlanInSettingsInteractor

class UpdateDataForChoiceTariffPlanInSettingsInteractor : IUpdateDataForChoiceTariffPlanInSettingsInteractor {

    private val update = PublishSubject.create<Unit>()

    override fun update() {
        update.onNext(Unit)
    }

    override fun execute(): Observable<Unit> = update
}
