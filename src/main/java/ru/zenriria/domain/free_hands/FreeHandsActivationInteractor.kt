/*
 * Turns start-activation clicks into activation requests. Each click takes the latest free-hands
 * event, calls the repository activation for that event's place, and maps the ApiResponse to a
 * FreeHandsActivationResponse. actions and errors both read this one shared stream.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.zenriria.domain.free_hands.entity.FreeHandsActivationUserInputEvent
import ru.zenriria.domain.free_hands.entity.FreeHandsEvent
import ru.zenriria.repo.free_hands.activation.ActivationSuccessAction
import ru.zenriria.repo.free_hands.activation.FreeHandsActivationResponse
import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Activates free hands for the selected place when the user presses the start button of the
 * modal window (the one click the banner status leaves alone).
 */
class FreeHandsActivationInteractor(
    userInput: Observable<FreeHandsActivationUserInputEvent>,
    events: IGetFreeHandActivationEventForSelectedPlace,
    interactor: ru.zenriria.repo.free_hands.activation.IFreeHandsActivationInteractor,
    mapper: IMapperFreeHandsResponse<ApiResponse, FreeHandsActivationResponse>
) : IFreeHandsActivationInteractor {

    /**
     * withLatestFrom drops any click made before events has emitted. switchMap discards the answer
     * to an earlier request once a new click arrives. share gives all subscribers one upstream
     * subscription, so one click sends one request however many subscribe.
     */
    private val actions: Observable<FreeHandsActivationResponse> = userInput
        .filter { it == FreeHandsActivationUserInputEvent.CLICK_START_ACTIVATION }
        .withLatestFrom(events.execute(), BiFunction<FreeHandsActivationUserInputEvent, FreeHandsEvent, FreeHandsEvent> { _, event -> event })
        .switchMap { interactor.execute(it.placeId) }
        .map { mapper.map(it) }
        .share()

    override fun actions(): Observable<FreeHandsActivationResponse> = actions

    /**
     * Any answer that is not ActivationSuccessAction counts as an error; it filters the shared
     * stream, so it sends no extra request.
     */
    override fun errors(): Observable<FreeHandsActivationResponse> = actions.filter { it !is ActivationSuccessAction }
}
