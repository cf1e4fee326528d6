/*
 * Sets the selected event id and exposes it as a stream.
 */
package ru.zenriria.domain.events

import io.reactivex.Observable

interface ISelectedEventIdInteractor {
    fun update(eventId: Int)
    fun selectedEventId(): Observable<Int>
}
