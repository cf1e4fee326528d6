/*
 * Turns tariff selections made in camera settings into SelectTariffPlanInSettingsActions. The
 * public methods push ids into PublishSubjects. Each subject, and also the current-tariff click
 * stream, is joined with withLatestFrom to either the latest tariff list or the current plan. The
 * four results are merged into one cached observable. A selection arriving before its paired
 * source has emitted anything is dropped, because withLatestFrom skips it.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectCurrentTariffPlanInSettingsAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectOtherTariffPlanInSettingsAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectTariffPlanInSettingsActions
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffType
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansPrivateCameraInteractor

class SelectTariffPlanInSettingsInteractor(
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val tariffPlansDataInSettingsInteractor: ITariffPlansDataInSettingsInteractor,
    private val tariffPlansPrivateCameraInteractor: ITariffPlansPrivateCameraInteractor,
    private val changeSelectedTariffMapper: IChangeSelectedTariffMapper
) : ISelectTariffPlanInSettingsInteractor {

    /**
     * PublishSubjects keep no history, so ids pushed before anyone subscribes to selectTariffPlan
     * are lost.
     */
    private val selectTariff = PublishSubject.create<Int>()
    private val selectCurrentTariffWithOption = PublishSubject.create<Pair<Int,Long>>()
    private val selectOtherTariffWithOption = PublishSubject.create<Pair<Int,Long>>()


    /**
     * Emits only the tariff id; selectOtherTariffPlanObservable resolves it to a plan without
     * touching options.
     */
    override fun selectOtherTariffPlan(id: Int) {
        selectTariff.onNext(id)
    }

    override fun selectTariffWithOption(tariffId: Int, optionId: Long, tariffType: TariffType) {
        // CURRENT_TARIFF routes to the current-tariff subject, and every other type routes to the
        // other-tariff subject.
        if (tariffType==TariffType.CURRENT_TARIFF)
            selectCurrentTariffWithOption.onNext(Pair(tariffId, optionId))
        else
            selectOtherTariffWithOption.onNext(Pair(tariffId, optionId))
    }

    /** - при выборе текущего тарифа на первом шаге устанавливается событие с orderId */
    private fun selectCurrentTariffPlan(): Observable<SelectTariffPlanInSettingsActions> =
        choiceTariffPlanPrivateCameraUserInputInteractor.clickEventsOnCurrentTariffPlan()
            .withLatestFrom(
                getCurrentTariffPlanOrderId(),
                BiFunction { _, currentTariffPlanOrderId ->
                    SelectCurrentTariffPlanInSettingsAction(
                        currentTariffPlanOrderId
                    )
                }
            )

    /**
     * Applies the option id (second of the pair) to the latest current plan; the pair's tariff id
     * is not read here.
     */
    private fun selectCurrentTariffWithOption(): Observable<SelectTariffPlanInSettingsActions> =
        selectCurrentTariffWithOption.withLatestFrom(
            getCurrentTariffPlanOrderId(),
            BiFunction{selectedCurrentTariffWithOption, currentTariffPlanOrderId->
                SelectCurrentTariffPlanInSettingsAction(
                    changeSelectedTariffMapper.changeOptionInTariff(
                        currentTariffPlanOrderId,
                        selectedCurrentTariffWithOption.second
                    ))
                }
        )

    override fun selectTariffPlan(): Observable<SelectTariffPlanInSettingsActions> = selectTariffPlanObservable

    /**
     * Must stay below the subject fields. Kotlin runs initializers in declaration order, so moving
     * this line above them would build the streams from uninitialized subjects.
     */
    private val selectTariffPlanObservable = selectTariffPlanObservable()

    /**
     * cache() subscribes to all four sources once, on first subscription, and replays every
     * emitted action to later subscribers.
     */
    private fun selectTariffPlanObservable(): Observable<SelectTariffPlanInSettingsActions> =
        Observable.merge(
            selectOtherTariffPlanObservable(),
            selectOtherTariffWithOption(),
            selectCurrentTariffPlan(),
            selectCurrentTariffWithOption()
        ).cache()

    /**
     * Finds the tariff by id in the latest settings list, then applies the chosen option id to
     * that tariff.
     */
    private fun selectOtherTariffWithOption():Observable<SelectTariffPlanInSettingsActions> =
        selectOtherTariffWithOption.withLatestFrom(
            tariffPlansPrivateCameraInteractor.tariffPlansForSettings(),
            BiFunction{selectedOtherTariffWithOption, listOfTariffPlans->
                SelectOtherTariffPlanInSettingsAction(
                    changeSelectedTariffMapper.changeOptionInTariff(
                        changeSelectedTariffMapper.getTariffForId(selectedOtherTariffWithOption.first, listOfTariffPlans),
                        selectedOtherTariffWithOption.second
                    )
                )
            }
        )
    /**
     * Resolves a plain tariff id to its plan in the latest settings list.
     */
    private fun selectOtherTariffPlanObservable(): Observable<SelectTariffPlanInSettingsActions> =
        selectTariff.withLatestFrom(
            tariffPlansPrivateCameraInteractor.tariffPlansForSettings(),
            BiFunction { tariffId, listOfTariffPlans ->
                SelectOtherTariffPlanInSettingsAction(
                    changeSelectedTariffMapper.getTariffForId(
                        tariffId,
                        listOfTariffPlans
                    )
                )
            }
            )

    /**
     * Each call builds a separate chain over the settings data actions; both current-tariff
     * streams call it independently.
     */
    private fun getCurrentTariffPlanOrderId() =
        tariffPlansDataInSettingsInteractor.actions()
            .map { it.currentTariffPlan }

}
