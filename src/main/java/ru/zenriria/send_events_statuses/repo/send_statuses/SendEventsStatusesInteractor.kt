/*
 * Sends event statuses through the Retrofit API. The request runs on the IO scheduler, and
 * completion or error is delivered on the computation scheduler.
 */
package ru.zenriria.send_events_statuses.repo.send_statuses

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.zenriria.repo.entity.EventStatus
import ru.zenriria.send_events_statuses.repo.api.ISendEventsStatusesApi

internal class SendEventsStatusesInteractor(
    private val api: ISendEventsStatusesApi
) : ISendEventsStatusesInteractor {
    /**
     * Nothing is sent until the returned Completable is subscribed, because Retrofit's Rx call
     * adapter defers the request to subscription.
     */
    override fun execute(eventsStatuses: List<EventStatus>): Completable =
        api.sendEventsStatuses(eventsStatuses)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
}
