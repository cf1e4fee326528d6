/*
 * Merges click events, request results and errors, and "last state shown" signals into one cached
 * stream of connect-guard view states. A click maps to CONNECT_IN_PROCESS, and a request result or
 * an error both map to CONNECT_IS_DONE. isLastStateShowed() pushes UNIT into the same stream.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.devices.arming.domain.entity.ViewStateConnectGuardOnPlace

class ViewStateConnectGuardOnPlaceInteractor
constructor(
    private val sendRequestOnConnectGuardInteractor: ISendRequestOnConnectGuardInteractor,
    private val userClickOnGuardInteractor: IUserClickOnGuardInteractor
) : IViewStateConnectGuardOnPlaceInteractor {
    // This is declared before viewStateObservable because that field's initializer reads this
    // subject; swapping the two would touch an uninitialized subject during construction.
    private val isLastStateShowed =
        PublishSubject.create<Unit>()
    private val viewStateObservable: Observable<ViewStateConnectGuardOnPlace> =
       viewStateObservable()

    override fun isLastStateShowed() {
        // The subject keeps no history, and cache() subscribes only on first use, so calls made
        // before anyone subscribes to viewState() are lost.
        isLastStateShowed.onNext(Unit)
    }

    // cache() shares one upstream subscription and replays every past state to each later
    // subscriber.
    private fun viewStateObservable():Observable<ViewStateConnectGuardOnPlace> =
        Observable.merge(
            isLastStateShowed.map {ViewStateConnectGuardOnPlace.UNIT },
            userClickOnGuardInteractor.eventsOnClickOnSendRequestToConnectGuard()
                .map {ViewStateConnectGuardOnPlace.CONNECT_IN_PROCESS },
            sendRequestOnConnectGuardInteractor.actions()
                .map {ViewStateConnectGuardOnPlace.CONNECT_IS_DONE},
            sendRequestOnConnectGuardInteractor.errors()
                .map {ViewStateConnectGuardOnPlace.CONNECT_IS_DONE}
        ).cache()


    override fun viewState(): Observable<ViewStateConnectGuardOnPlace> = viewStateObservable


}
