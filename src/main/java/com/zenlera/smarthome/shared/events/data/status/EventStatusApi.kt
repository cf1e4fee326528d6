package com.zenlera.smarthome.shared.events.data.status

import retrofit2.http.Body
import retrofit2.http.POST

interface EventStatusApi {

    /**
     * Each status is an object of eventId, timestamp (seconds) and deliveryStatus, as the events
     * service takes them.
     */
    @POST("rest/v1/events/statuses")
    suspend fun sendStatuses(@Body statuses: @JvmSuppressWildcards List<Map<String, Any>>)
}
