/*
 * Combines the free-hands side flows into one Observable<Unit> that a caller subscribes to in
 * order to run the feature. A hide-ads stream pairs each user input with the latest activation
 * event for the selected place and, for banner-close clicks, saves that place and version to
 * storage; the six sub-interactor streams and the socket events run alongside it. Values are
 * mapped to Unit, so only side effects and termination matter, and nothing runs until the merged
 * stream is subscribed.
 */
package ru.zenriria.domain.free_hands.common

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.zenriria.domain.free_hands.IFreeHandsActivationInteractor
import ru.zenriria.domain.free_hands.IFreeHandsAddVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsCheckVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsDeleteVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsErrorsInteractor
import ru.zenriria.domain.free_hands.IFreeHandsStatusInteractor
import ru.zenriria.domain.free_hands.IGetFreeHandActivationEventForSelectedPlace
import ru.zenriria.domain.free_hands.entity.FreeHandsActivationUserInputEvent
import ru.zenriria.domain.free_hands.entity.FreeHandsEvent
import ru.zenriria.repo.free_hands.entity.FreeHandsHiddenAdsEvent
import ru.zenriria.repo.free_hands.socket.IFreeHandsEventsFromSocket
import ru.zenriria.repo.localStorage.Storage

/**
 * User input and the place event source are used only to build the hide-ads stream at
 * construction; storage is kept as a field because that stream writes to it on each banner-close
 * click.
 */
class FreeHandsInteractor(userInputFreeHandsActivation: Observable<FreeHandsActivationUserInputEvent>,
                          events: IGetFreeHandActivationEventForSelectedPlace,
                          private val storage: Storage,
                          addVectorInteractor: IFreeHandsAddVectorInteractor,
                          activationInteractor: IFreeHandsActivationInteractor,
                          checkVectorInteractor: IFreeHandsCheckVectorInteractor,
                          deleteVectorInteractor: IFreeHandsDeleteVectorInteractor,
                          errorsInteractor: IFreeHandsErrorsInteractor,
                          statusInteractor: IFreeHandsStatusInteractor,
                          private val eventsFromSocket: IFreeHandsEventsFromSocket) : IFreeHandsInteractor {

    private val addVectorInteractor: IFreeHandsAddVectorInteractor
    private val activationInteractor: IFreeHandsActivationInteractor
    private val checkVectorInteractor: IFreeHandsCheckVectorInteractor
    private val deleteVectorInteractor: IFreeHandsDeleteVectorInteractor
    private val errorsInteractor: IFreeHandsErrorsInteractor
    private val statusInteractor: IFreeHandsStatusInteractor

    // Remembers the place and version whose ads banner the user closed
    private val hideAdsAfterClose =
            userInputFreeHandsActivation
                    .withLatestFrom(events.execute(),
                            BiFunction<FreeHandsActivationUserInputEvent, FreeHandsEvent, Pair<FreeHandsEvent, FreeHandsActivationUserInputEvent>>
                            { action, event -> event to action })
                    .filter { it.second == FreeHandsActivationUserInputEvent.CLICK_HIDE_ADS_BANNER }
                    .doOnNext { storage.addFreeHandsHiddenAdsEvent(FreeHandsHiddenAdsEvent(it.first.placeId, it.first.version)) }
                    .map { Unit }

    /**
     * Copies each constructor parameter into its same-named field; the this. qualifier is needed
     * because the bare name resolves to the parameter.
     */
    init {
        this.addVectorInteractor = addVectorInteractor
        this.activationInteractor = activationInteractor
        this.checkVectorInteractor = checkVectorInteractor
        this.deleteVectorInteractor = deleteVectorInteractor
        this.errorsInteractor = errorsInteractor
        this.statusInteractor = statusInteractor
    }

    /**
     * Subscribing to the returned stream subscribes to every source listed. Under RxJava merge
     * rules, an error from any source ends the whole stream, and it completes only when all
     * sources complete. In the hide-ads part, inputs that arrive before the place event source has
     * emitted anything are dropped by withLatestFrom.
     */
    override fun subscribeOnFeature(): Observable<Unit> =
            Observable.merge(listOf(
                    hideAdsAfterClose,
                    addVectorInteractor.actions().map { Unit },
                    activationInteractor.actions().map { Unit },
                    deleteVectorInteractor.actions().map { Unit },
                    errorsInteractor.errorText().map { Unit },
                    statusInteractor.actions().map { Unit },
                    checkVectorInteractor.actions().map { Unit },
                    eventsFromSocket.subscribe()
            ))
}
