/*
 * Holds the latest "user clicked on a push" flag and replays it to each new subscriber.
 */
package ru.zenriria.domain.events

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UserClickedOnPushInteractor : IUserClickedOnPushInteractor {

    /**
     * A BehaviorSubject, so a flag set before EventsLoadedStatusInteractor subscribes is still
     * seen by its withLatestFrom.
     */
    private val isUserClickedOnPushData: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun setClicked(isClicked: Boolean) {
        isUserClickedOnPushData.onNext(isClicked)
    }

    override fun isUserClickedOnPush(): Observable<Boolean> {
        return isUserClickedOnPushData
    }

}
