/*
 * Keeps the current domophone activation state in one subject that is fed from two sources.
 * Activation events from the repository are mapped to states, and user clicks are mapped to dialog
 * or waiting states. Both subscriptions start in the constructor and are held in one composite
 * disposable, so the source that emits last sets the state. Each wait-for-end event is followed
 * about three seconds later by a relogin event. Subscribers to execute get the latest state first
 * and then every later one.
 */
package ru.zenriria.domain.domophone.stubs

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import ru.zenriria.domain.domophone.IGetDomophoneActivationStatus
import ru.zenriria.domain.domophone.IGetDomophoneActivationUserInput
import ru.zenriria.domain.entity.DomophoneActivationState
import ru.zenriria.domain.entity.DomophoneActivationUserInputEvent
import ru.zenriria.repo.IGetActivationEvents
import ru.zenriria.repo.entity.activation.EventActivation
import ru.zenriria.repo.entity.activation.EventActivationComplete
import ru.zenriria.repo.entity.activation.EventBadlyActivation
import ru.zenriria.repo.entity.activation.EventCheck
import ru.zenriria.repo.entity.activation.EventNeedRelogin
import ru.zenriria.repo.entity.activation.EventWaitEndActivation

/**
 * Заглушка получения статуса активации домофона
 */
class GetDomophoneActivationStatusMock(
    private val activationEvents: IGetActivationEvents,
    userInput: IGetDomophoneActivationUserInput
) :
    IGetDomophoneActivationStatus {

    /**
     * The subject has no initial value, so a subscriber gets nothing until the first event or
     * click arrives.
     */
    private val activationState = BehaviorSubject.create<DomophoneActivationState>()
    private val disposable = CompositeDisposable()

    init {
        // Subscribing in init means the state keeps changing while no one is observing; a late
        // subscriber sees only the most recent state.
        disposable.addAll(
            activationEvents().subscribe { activation ->
                activationState.onNext(map(activation))
            },

            userInput.execute().subscribe { event ->
                when (event) {
                    // A description click opens the choice dialog, a start-activation click shows
                    // the wait dialog, and confirming that dialog moves to waiting for activation;
                    // any other input leaves the state unchanged.
                    DomophoneActivationUserInputEvent.CLICK_DESCRIPTION -> activationState.onNext(DomophoneActivationState.CHOOSE_DIALOG)
                    DomophoneActivationUserInputEvent.CLICK_START_ACTIVATION -> activationState.onNext(DomophoneActivationState.WAIT_DIALOG)
                    DomophoneActivationUserInputEvent.CLICK_WAIT_DIALOG -> activationState.onNext(DomophoneActivationState.WAIT_ACTIVATION)
                    else -> Unit
                }
            }
        )
    }

    /**
     * Each EventWaitEndActivation becomes itself plus an EventNeedRelogin for the same place. For
     * example, one such event for place 7 gives WAIT_ACTIVATION at once and NEED_RELOGIN about 3
     * seconds later.
     */
    private fun activationEvents() = activationEvents
        .execute()
        .flatMap { activation ->
            when (activation) {
                is EventWaitEndActivation -> Observable.just<Any>(
                    activation,
                    EventNeedRelogin(activation.placeId)
                )
                else -> Observable.just<Any>(activation)
            }.delay { value: Any ->
                when (value) {
                    // Only the relogin event is held back 3 seconds; other values go on at once and
                    // can overtake a delayed one.
                    is EventNeedRelogin -> Observable.just<Any>(value)
                        .delay(3, TimeUnit.SECONDS)
                    else -> Observable.just(value)
                }
            }
        }
        .map { it as EventActivation }


    /**
     * The subject is returned as it is, so every subscriber shares the same stream of states.
     */
    override fun execute(): Observable<DomophoneActivationState> = activationState

    /**
     * Any event subtype not listed here maps to CANNOT_BE_ACTIVATE.
     */
    private fun map(value: EventActivation) = when (value) {
        is EventCheck -> DomophoneActivationState.CAN_BE_ACTIVATE
        is EventWaitEndActivation -> DomophoneActivationState.WAIT_ACTIVATION
        is EventNeedRelogin -> DomophoneActivationState.NEED_RELOGIN
        is EventActivationComplete -> DomophoneActivationState.ACTIVE
        is EventBadlyActivation -> DomophoneActivationState.ACTIVATION_FAIL
        else -> DomophoneActivationState.CANNOT_BE_ACTIVATE
    }
}
