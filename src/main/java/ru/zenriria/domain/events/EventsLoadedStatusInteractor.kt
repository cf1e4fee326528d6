/*
 * Turns "events loaded" signals into a stream that fires only while the latest push-click flag is
 * true. Callers push a signal through update(), and execute() gates each signal on the click flag.
 */
package ru.zenriria.domain.events

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class EventsLoadedStatusInteractor(private val userClickedOnPushInteractor: IUserClickedOnPushInteractor) : IEventsLoadedStatusInteractor {

    private val isEventsLoadedData: PublishSubject<Unit> = PublishSubject.create()

    override fun update() {
        isEventsLoadedData.onNext(Unit)
    }

    override fun execute(): Observable<Unit> {
        // withLatestFrom drops any load signal that arrives before the click stream has emitted
        // once, and the filter then drops signals whose latest click flag is false.
        return isEventsLoadedData.withLatestFrom(
            userClickedOnPushInteractor.isUserClickedOnPush(),
            BiFunction { isEventsLoaded: Unit, isClicked: Boolean -> isClicked to isEventsLoaded }
        ).filter { it.first }.map { it.second }
    }

}
