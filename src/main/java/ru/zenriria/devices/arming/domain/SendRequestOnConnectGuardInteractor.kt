/*
 * Turns each user click on the connect-guard request into a connect call for the selected place
 * and its guarded controller. It then splits the responses into a success stream and an error
 * stream. Each click takes the latest controller selection and place id. The whole chain is
 * shared, so both output streams run on one subscription.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import io.reactivex.functions.Function3

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceErrorAction
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceSuccessAction
import ru.zenriria.devices.arming.data.interactors.IConnectGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceId
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceIdExist
import ru.zenriria.devices.arming.domain.entity.UserClickOnGuard

class SendRequestOnConnectGuardInteractor(
        private val userClickOnGuardInteractor: IUserClickOnGuardInteractor,
        private val connectGuardOnPlaceInteractor: IConnectGuardOnPlaceInteractor,
        private val selectPlaceInteractor: ISelectPlaceInteractor,
        private val selectControllerWithGuardOnPlaceInteractor: ISelectControllerWithGuardOnPlaceInteractor
) : ISendRequestOnConnectGuardInteractor {

    companion object {
        /**
         * This is sent as the controller id when none was found. For example, place 5 with
         * NotFound gives execute(5, 0), while Exist(12) gives execute(5, 12).
         */
        private const val BAD_VALUE = 0
    }

    /**
     * share() lets subscribers of actions() and errors() use one chain, so a click sends one
     * request rather than one per stream. It is declared before the split fields because their
     * initializers read it.
     */
    private val actionsAndErrors: Observable<ConnectGuardOnPlaceResponse> =
            actionsAndErrors().share()

    /**
     * A response of neither subtype passes neither filter and reaches no subscriber.
     */
    private val onlyActions: Observable<ConnectGuardOnPlaceSuccessAction> =
            actionsAndErrors.filter { it is ConnectGuardOnPlaceSuccessAction }
                    .map { it as ConnectGuardOnPlaceSuccessAction }

    private val onlyErrors: Observable<ConnectGuardOnPlaceErrorAction> =
            actionsAndErrors.filter { it is ConnectGuardOnPlaceErrorAction }
                    .map { it as ConnectGuardOnPlaceErrorAction }

    override fun actions(): Observable<ConnectGuardOnPlaceSuccessAction> {
        return onlyActions
    }

    override fun errors(): Observable<ConnectGuardOnPlaceErrorAction> {
        return onlyErrors
    }

    /**
     * Clicks that arrive before both the controller selection and the place id have emitted are
     * discarded by withLatestFrom.
     */
    private fun actionsAndErrors(): Observable<ConnectGuardOnPlaceResponse> {
        return userClickOnGuardInteractor
                .eventsOnClickOnSendRequestToConnectGuard()
                .withLatestFrom(selectControllerWithGuardOnPlaceInteractor.execute(),
                        selectPlaceInteractor.selectPlaceId(),
                        Function3 { _: UserClickOnGuard, selectControllerId: SelectControllerWithGuardOnPlaceId, placeId: Int ->
                            val controllerId = if (selectControllerId is SelectControllerWithGuardOnPlaceIdExist) {
                                selectControllerId.id
                            } else {
                                BAD_VALUE
                            }
                            Pair(placeId, controllerId)
                        }
                )
                .switchMap {
                    connectGuardOnPlaceInteractor.execute(it.first, it.second)
                }
    }


}
