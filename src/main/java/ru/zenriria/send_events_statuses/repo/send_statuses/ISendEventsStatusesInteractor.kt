/*
 * Sends a list of event statuses and signals completion or error through the returned Completable.
 */
package ru.zenriria.send_events_statuses.repo.send_statuses

import io.reactivex.Completable
import ru.zenriria.repo.entity.EventStatus

internal interface ISendEventsStatusesInteractor {
    fun execute(eventsStatuses: List<EventStatus>): Completable
}
