/*
 * Turns each disarm click into one disarm request for the selected place and controller, and
 * splits the results into separate success and error streams. A click takes the latest controller
 * selection and the latest place id. It passes both to the disarm interactor's execute, whose
 * responses flow into one shared stream. actions() and errors() are typed filters over that shared
 * stream.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponseErrorAction
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponseSuccessAction
import ru.zenriria.devices.arming.data.interactors.IDisarmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceId
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceIdExist

/**
 * Clicks arriving before both the controller selection and the place id have emitted at least once
 * are dropped by withLatestFrom. Because of switchMap, a new click disposes the previous request's
 * response stream, so only the newest request's responses come through.
 */
class TryToDisarmGuardOnPlaceInteractor(
    private val userClickOnGuardInteractor: IUserClickOnGuardInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val selectControllerWithGuardOnPlaceInteractor: ISelectControllerWithGuardOnPlaceInteractor,
    private val tryToDisarmGuardOnPlaceInteractor: IDisarmGuardOnPlaceInteractor
) : ITryToDisarmGuardOnPlaceInteractor {

    /**
     * share() lets subscribers of actions() and errors() use one upstream subscription while both
     * are subscribed, so a click triggers execute once rather than once per subscriber.
     */
    private val actionsAndErrors: Observable<DisarmGuardOnPlaceResponse> = actionsAndErrors().share()

    /**
     * The cast cannot fail because the preceding filter passes only success responses.
     */
    private val onlyActions: Observable<DisarmGuardOnPlaceResponseSuccessAction> =
        actionsAndErrors.filter { it is DisarmGuardOnPlaceResponseSuccessAction }
            .map { it as DisarmGuardOnPlaceResponseSuccessAction }

    /**
     * Mirrors onlyActions for error responses. Any response of another subtype reaches neither
     * stream.
     */
    private val onlyErrors: Observable<DisarmGuardOnPlaceResponseErrorAction> =
        actionsAndErrors.filter { it is DisarmGuardOnPlaceResponseErrorAction }
            .map { it as DisarmGuardOnPlaceResponseErrorAction }

    override fun actions(): Observable<DisarmGuardOnPlaceResponseSuccessAction> = onlyActions

    override fun errors(): Observable<DisarmGuardOnPlaceResponseErrorAction> = onlyErrors

    // Pairs the selected place id with the controller id (BAD_VALUE when no controller with guard exists)
    private fun actionsAndErrors(): Observable<DisarmGuardOnPlaceResponse> =
        userClickOnGuardInteractor.eventsOnClickOnTryToDisarm()
            .withLatestFrom(
                selectControllerWithGuardOnPlaceInteractor.execute(),
                selectPlaceInteractor.selectPlaceId()
            ) { _, selectControllerId: SelectControllerWithGuardOnPlaceId, placeId -> Pair(placeId, (selectControllerId as? SelectControllerWithGuardOnPlaceIdExist)?.id ?: BAD_VALUE) }
            .switchMap { tryToDisarmGuardOnPlaceInteractor.execute(it.first, it.second) }

    companion object {

        /**
         * Sent as the controller id when the latest selection is not
         * SelectControllerWithGuardOnPlaceIdExist. For example, a click with place id P and no
         * such controller calls execute(P, 0).
         */
        private const val BAD_VALUE = 0
    }

}
