/*
 * Merges the tariff-data and tariff-change error streams with a Unit signal for a shown error into
 * one stream, which is built once at construction. replay(1) hands the latest item to new
 * subscribers, and refCount subscribes upstream on the first subscriber and drops it after the
 * last.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IAllErrorsChoiceTariffPlanScreenForSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor

internal class AllErrorsChoiceTariffPlanScreenForSettingsInteractor(
    private val tariffPlansDataInSettingsInteractor: ITariffPlansDataInSettingsInteractor,
    private val changeTariffPlanForPrivateCameraInteractor: IChangeTariffPlanForPrivateCameraInteractor,
) : IAllErrorsChoiceTariffPlanScreenForSettingsInteractor {

    private val lastErrorIsShow = PublishSubject.create<Unit>()

    /**
     * Must stay declared after lastErrorIsShow, because errorsObservable reads that subject during
     * construction.
     */
    private val errors: Observable<Any> = errorsObservable()

    override fun lastErrorIsShow() {
        // Unit becomes the replayed item, so later subscribers stop getting the old error.
        lastErrorIsShow.onNext(Unit)
    }

    override fun errors(): Observable<Any> = errors

    private fun errorsObservable(): Observable<Any> {
        return Observable.merge<Any>(
            lastErrorIsShow,
            tariffPlansDataInSettingsInteractor.errors(),
            changeTariffPlanForPrivateCameraInteractor.errors()
        ).replay(1).refCount()
    }
}
