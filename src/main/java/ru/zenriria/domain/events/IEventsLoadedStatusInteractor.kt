/*
 * Pairs an update call with a Unit stream for the events-loaded status.
 */
package ru.zenriria.domain.events

import io.reactivex.Observable

interface IEventsLoadedStatusInteractor {
    fun update()
    fun execute(): Observable<Unit>
}
