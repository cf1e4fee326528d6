/*
 * Declares a Retrofit endpoint that posts a list of event statuses as the request body and
 * completes on success.
 */
package ru.zenriria.send_events_statuses.repo.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import ru.zenriria.repo.entity.EventStatus

internal interface ISendEventsStatusesApi {
    @POST("events/statuses")
    fun sendEventsStatuses(
        @Body eventsStatuses: List<EventStatus>
    ): Completable
}
