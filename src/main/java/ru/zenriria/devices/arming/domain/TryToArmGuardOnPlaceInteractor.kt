/*
 * Turns the user's arm clicks into arm requests for a controller at a place, then splits the
 * outcomes into three streams: request errors, confirmed arming, and arming failures reported
 * later by the controller. Three click streams become (placeId, controllerId, force) triples, and
 * switchMap sends each one to the arm interactor. A new click drops the result of any earlier
 * request that is still pending. When the controller reports a failure, its place and controller
 * are stored in selectedData, so force and second clicks retry that same target.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseBadAction
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseData
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseErrorAction
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseSuccessAction
import ru.zenriria.devices.arming.data.interactors.IArmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceId
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceIdExist
import ru.zenriria.devices.arming.domain.entity.UserClickOnGuard
import ru.zenriria.domain.controllerGuard.IGetControllerGuardState
import ru.zenriria.domain.entity.ControllerGuardData
import ru.zenriria.domain.entity.ControllerGuardState.CONTROLLER_ARMING_ERROR
import ru.zenriria.domain.entity.ControllerGuardState.CONTROLLER_ARMING_ON

class TryToArmGuardOnPlaceInteractor(
        private val userClickOnGuardInteractor: IUserClickOnGuardInteractor,
        private val selectPlaceInteractor: ISelectPlaceInteractor,
        private val selectControllerWithGuardOnPlaceInteractor: ISelectControllerWithGuardOnPlaceInteractor,
        private val tryToArmGuardOnPlaceInteractor: IArmGuardOnPlaceInteractor,
        private val controllerGuardState: IGetControllerGuardState) : ITryToArmGuardOnPlaceInteractor {

    /**
     * Written only in actionsBadObservable, so it holds the place and controller of the most
     * recent reported arming failure.
     */
    private val selectedData = BehaviorSubject.create<Pair<Int, Int>>()
    /**
     * Until a failure is recorded, force and second clicks read the pair (BAD_VALUE, BAD_VALUE),
     * which is (0, 0).
     */
    private val selectedDataObservable = selectedData.startWith(Pair(BAD_VALUE, BAD_VALUE))

    /**
     * share() lets the error stream and both allActionsObservable chains use one upstream, so each
     * click sends one request instead of one per subscriber. Kotlin initializes properties in
     * declaration order, and this line needs selectedDataObservable to exist already.
     */
    private val actionsAndErrors = actionsAndErrors().share()
    /**
     * These must stay below actionsAndErrors because their builders read that property while they
     * run.
     */
    private val onlyActions = actionsSuccessObservable()
    private val onlyActionsBad = actionsBadObservable()
    private val onlyErrors = errorsObservable()

    override fun actions(): Observable<ArmGuardOnPlaceResponseSuccessAction> = onlyActions

    override fun actionsBad(): Observable<ArmGuardOnPlaceResponseBadAction> = onlyActionsBad

    override fun errors(): Observable<ArmGuardOnPlaceResponseErrorAction> = onlyErrors

    private fun actionsAndErrors() = Observable.merge<Triple<Int, Int, Boolean>>(eventsOnClickOnTryToArmObservable(),
            eventsOnClickOnForceTryToArmObservable(), eventsOnClickOnSecondTryToArmObservable())
            .switchMap { (placeId, controllerId, force) ->
                tryToArmGuardOnPlaceInteractor.execute(placeId, controllerId, force)
                        .map {
                            // The place and controller ids are kept with the response so later
                            // steps can match guard states from the same controller.
                            ArmGuardOnPlaceResponseData(it, placeId, controllerId)
                        }
            }

    /**
     * Because of withLatestFrom, clicks are dropped until both the controller selection and the
     * place selection have emitted at least once.
     */
    private fun eventsOnClickOnTryToArmObservable() = userClickOnGuardInteractor.eventsOnClickOnTryToArm()
            .withLatestFrom(selectControllerWithGuardOnPlaceInteractor.execute(),
                    selectPlaceInteractor.selectPlaceId(),
                    Function3 { _: UserClickOnGuard, selectControllerId: SelectControllerWithGuardOnPlaceId, placeId: Int ->
                        val controllerId = if (selectControllerId is SelectControllerWithGuardOnPlaceIdExist)
                            // If no controller is selected, the request is still sent, with
                            // controller id 0 and force false.
                            selectControllerId.id else BAD_VALUE
                        Triple(placeId, controllerId, false)
                    })

    /**
     * A force click retries the last failed pair with force set to true.
     */
    private fun eventsOnClickOnForceTryToArmObservable() = userClickOnGuardInteractor.eventsOnClickOnForceTryToArm()
            .withLatestFrom(selectedDataObservable,
                    BiFunction<UserClickOnGuard, Pair<Int, Int>, Triple<Int, Int, Boolean>> { _, (placeId, controllerId) ->
                        Triple(placeId, controllerId, true)
                    })

    /**
     * A second-try click retries the last failed pair without force.
     */
    private fun eventsOnClickOnSecondTryToArmObservable() = userClickOnGuardInteractor.eventsOnClickOnSecondTryToArm()
            .withLatestFrom(selectedDataObservable,
                    BiFunction<UserClickOnGuard, Pair<Int, Int>, Triple<Int, Int, Boolean>> { _, (placeId, controllerId) ->
                        Triple(placeId, controllerId, false)
                    })

    /**
     * Only final arming results pass; the pipelines below ignore every other guard event.
     */
    private fun controllerGuardStates() = controllerGuardState.execute()
            .filter { it.event == CONTROLLER_ARMING_ERROR || it.event == CONTROLLER_ARMING_ON }

    // After a successful request, waits up to 30 seconds for the guard state of the same place and controller
    private fun allActionsObservable(): Observable<Any> = actionsAndErrors
            .filter { it.response is ArmGuardOnPlaceResponseSuccessAction }
            .switchMap { (_, placeId, controllerId) ->
        Observable.merge(Observable.just(Unit), controllerGuardStates()
                .filter { it.placeId == placeId && it.controllerId == controllerId })
                .take(30, TimeUnit.SECONDS)
                .takeUntil { it is ControllerGuardData && it.placeId == placeId && it.controllerId == controllerId }
                .lastElement()
                .toObservable()
    }

    /**
     * apply records the failed place and controller for later retries, then passes the same data
     * on; the emitted action carries the controller's message.
     */
    private fun actionsBadObservable() = allActionsObservable()
            .filter { it is ControllerGuardData && it.event == CONTROLLER_ARMING_ERROR }
            .map {
        (it as ControllerGuardData).apply {
            selectedData.onNext(Pair(placeId, controllerId))
        }
        ArmGuardOnPlaceResponseBadAction(it.message)
    }

    /**
     * A success action is emitted only after the controller confirms CONTROLLER_ARMING_ON. The
     * request's success response on its own is not enough.
     */
    private fun actionsSuccessObservable() = allActionsObservable()
            .filter { it is ControllerGuardData && it.event == CONTROLLER_ARMING_ON }
            .map { ArmGuardOnPlaceResponseSuccessAction }

    /**
     * Error responses are emitted as soon as they arrive and do not wait for any controller state.
     */
    private fun errorsObservable() = actionsAndErrors
            .map { it.response }
            .filter { it is ArmGuardOnPlaceResponseErrorAction }
            .map { it as ArmGuardOnPlaceResponseErrorAction }

    companion object {
        /**
         * Used as both the place id and the controller id when no real id is known.
         */
        private const val BAD_VALUE = 0
    }
}
