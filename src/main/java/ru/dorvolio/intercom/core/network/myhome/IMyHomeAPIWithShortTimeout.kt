/*
 * Retrofit interface whose two performAction overloads POST an ActionBody and emit the response as
 * Observable<Any>. Each call is addressed by integer ids in the path.
 */
package ru.dorvolio.intercom.core.network.myhome

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.dorvolio.intercom.devices.provider.ActionBody
import ru.dorvolio.intercom.devices.provider.ActionData

/**
 * The door-opening calls of IMyHomeAPI, on a client with the short timeout.
 */
interface IMyHomeAPIWithShortTimeout {

    /**
     * Entrance-level action: the three ints fill placeId, accessControlId and entranceId in the
     * URL.
     */
    @POST("places/{placeId}/accesscontrols/{accessControlId}/entrances/{entranceId}/actions")
    fun performAction(@Path("placeId") placeId: Int, @Path("accessControlId") accessControlId: Int, @Path("entranceId") entranceId: Int, @Body action: ActionBody<ActionData>): Observable<Any>

    /**
     * Same POST without an entranceId segment in the path.
     */
    @POST("places/{placeId}/accesscontrols/{accessControlId}/actions")
    fun performAction(@Path("placeId") placeId: Int, @Path("accessControlId") accessControlId: Int, @Body action: ActionBody<ActionData>): Observable<Any>
}
