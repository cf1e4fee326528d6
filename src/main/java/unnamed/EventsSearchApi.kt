/*
 * Retrofit interface that POSTs an event search body to rest/v1/events/search. Page and sort are
 * sent as query parameters, and the call suspends until the parsed response arrives.
 */
package unnamed

import com.zenlera.smarthome.feature.events.data.event.api.entity.EventSearchRequestBodyRaw
import com.zenlera.smarthome.feature.events.data.event.api.entity.EventSearchResponseRaw

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

public interface EventsSearchApi {

    @POST("rest/v1/events/search")
    public suspend fun searchEvents(
        @Body requestBodyRaw: EventSearchRequestBodyRaw,
        @Query("page") page: Int,
        @Query("sort") sortType: String,
    ): EventSearchResponseRaw
}
