/*
 * Turns tariff selections made on the choice screen into screen actions. Calls to select and
 * selectTariffWithOption push ids into two subjects, and each subject is paired with the latest
 * tariff list from tariffPlansForAddMaster. The mapper then resolves the tariff by id and, for the
 * option path, swaps in the chosen option. Both paths are merged into one stream that is shared
 * and replays its last action. The subjects do not buffer, so a selection made while nothing
 * subscribes to execute() is lost.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectTariffPlanOnChoiceTariffPlanScreenAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

class SelectTariffPlanOnChoiceTariffPlanScreenInteractor(
    private val tariffPlansPrivateCameraInteractor: ITariffPlansPrivateCameraInteractor,
    private val changeSelectedTariffMapper: IChangeSelectedTariffMapper
) : ISelectTariffPlanOnChoiceTariffPlanScreenInteractor {

    /**
     * Takes a tariff id only. Each id pushed here becomes one action, provided a tariff list has
     * already arrived.
     */
    private val selectTariff = PublishSubject.create<Int>()
    /**
     * Holds a pair of tariff id and option id, in that order.
     */
    private val selectTariffWithOption = PublishSubject.create<Pair<Int, Long>>()
    /**
     * Late subscribers receive the most recent action at once. The upstream chain is built a
     * single time, when the instance is created, and is subscribed only while someone listens.
     */
    private val execute: Observable<SelectTariffPlanOnChoiceTariffPlanScreenAction> =
        executeObservable().replay(1).refCount()

    override fun select(id: Int) {
        selectTariff.onNext(id)
    }

    override fun selectTariffWithOption(tariffId: Int, optionId: Long) {
        selectTariffWithOption.onNext(Pair(tariffId, optionId))
    }

    override fun execute(): Observable<SelectTariffPlanOnChoiceTariffPlanScreenAction> = execute

    private fun executeObservable(): Observable<SelectTariffPlanOnChoiceTariffPlanScreenAction> =
        Observable
            .merge(
                selectTariffObservable(),
                selectTariffWithOptionObservable()
            )
            .share()

    /**
     * withLatestFrom drops any id emitted before tariffPlansForAddMaster has produced its first
     * list. After that, each id is matched against the newest list, not the list that was current
     * when the screen opened.
     */
    private fun selectTariffObservable(): Observable<SelectTariffPlanOnChoiceTariffPlanScreenAction> =
        selectTariff
            .withLatestFrom(
                tariffPlansPrivateCameraInteractor.tariffPlansForAddMaster(),
                BiFunction<Int, List<TariffPlanPrivateCamera>, SelectTariffPlanOnChoiceTariffPlanScreenAction> { id, listOfTariffPlans ->
                    SelectTariffPlanOnChoiceTariffPlanScreenAction(
                        changeSelectedTariffMapper.getTariffForId(
                            id,
                            listOfTariffPlans
                        )
                    )
                }
            )

    /**
     * The tariff is resolved by the pair's first value. The option id is applied to that resolved
     * tariff afterwards, so the option is always set on the tariff taken from the latest list.
     */
    private fun selectTariffWithOptionObservable(): Observable<SelectTariffPlanOnChoiceTariffPlanScreenAction> =
        selectTariffWithOption
            .withLatestFrom(
                tariffPlansPrivateCameraInteractor.tariffPlansForAddMaster(),
                BiFunction<Pair<Int, Long>, List<TariffPlanPrivateCamera>, SelectTariffPlanOnChoiceTariffPlanScreenAction> { selectTariffWithOption, listOfTariffPlans ->
                    val tariffForId = changeSelectedTariffMapper.getTariffForId(
                        selectTariffWithOption.first,
                        listOfTariffPlans
                    )
                    SelectTariffPlanOnChoiceTariffPlanScreenAction(
                        changeSelectedTariffMapper.changeOptionInTariff(
                            tariffForId,
                            selectTariffWithOption.second
                        )
                    )
                }
            )
}
