/*
 * Declares the HTTP endpoints as a Retrofit interface, with each path resolved against the base
 * URL the client is built with. Every method returns an RxJava type, so a request is made only
 * when its result is subscribed to. Observable is used for response bodies, Single for the
 * one-shot server time, and Completable where only success or failure matters. Calls cover place
 * events, subscriber places and users, invites, event parameters, access-control actions, devices
 * and server parameters. MyHomeApi builds the implementation and passes its payment error
 * interceptor to the builder.
 */
package ru.dorvolio.intercom.core.network.myhome

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.dorvolio.intercom.auth.data.model.ActivationBody
import ru.dorvolio.intercom.auth.data.model.SipDeviceResponse
import ru.dorvolio.intercom.auth.data.model.SubProfileResponse
import ru.dorvolio.intercom.core.data.ServerParamsResponse
import ru.dorvolio.intercom.devices.provider.ActionBody
import ru.dorvolio.intercom.devices.provider.ActionData
import ru.dorvolio.intercom.devices.provider.CreateSipDeviceBody
import ru.dorvolio.intercom.events.data.EventsResponse
import ru.dorvolio.intercom.events.data.MyhomeTimeResponse
import ru.dorvolio.intercom.navigation.drawer.data.PlaceResponse
import ru.dorvolio.intercom.navigation.drawer.data.PlaceSettingsBody
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberInvite
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberInviteRequest
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberInviteResponse
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlaceBody
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlaceResponse
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlacesResponse
import ru.zenriria.eventsParameters.entity.EventsParameters
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType
import ru.zenriria.eventsParameters.entity.UpdateEventsParametersResponse

interface IMyHomeAPI {

    /**
     * The query key is sent exactly as spelled here, so it must match what the server reads. The
     * boolean goes out as true or false.
     */
    @GET("places/{placeId}/events")
    fun getEvents(@Path("placeId") placeId: Int,
                  @Query("allowExtentedActions") allowExtentedActions: Boolean
    ): Observable<EventsResponse>

    @GET("payment/link")
    fun getPaymentLink(): Observable<String>

    /**
     * Both ids go into the path, so the new SIP device is created under that place's access
     * control.
     */
    @POST("places/{placeId}/accesscontrols/{accessControlId}/sipdevices")
    fun createSipDevices(@Path("placeId") placeId: Int, @Path("accessControlId") accessControlId: Int, @Body params: CreateSipDeviceBody): Observable<SipDeviceResponse>

    /**
     * Completable ignores any response body and reports only completion or an error.
     */
    @DELETE("places/{placeId}/controllers/{controllerId}/devices/{deviceId}")
    fun deleteDevice(
        @Path("placeId") placeId: Int,
        @Path("controllerId") controllerId: Int,
        @Path("deviceId") deviceId: Int
    ): Completable

    @GET("subscribers/profiles")
    fun getProfiles(): Observable<SubProfileResponse>

    @GET("subscriberplaces")
    fun getPlaces(): Observable<SubscriberPlacesResponse>

    @PUT("subscriberplaces")
    fun updatePlace(@Body place: SubscriberPlaceBody): Observable<SubscriberPlaceResponse>

    /**
     * This uses the same path as getPlaces, and the placeId query narrows the request to one
     * place.
     */
    @GET("subscriberplaces")
    fun getUsers(@Query("placeId") placeId: Int): Observable<SubscriberPlacesResponse>

    @DELETE("subscriberplaces/{subscriberPlaceId}")
    fun deleteUser(@Path("subscriberPlaceId") subPlaceId: Int): Completable

    @GET("subscribers/event-params")
    fun getEventsParameters(@Query("sourceType") sourceType: EventsParametersSourceType,@Query("sourceId") sourceId: Int): Observable<List<EventsParameters>>

    @POST("subscribers/event-params")
    fun updateEventsParameters(@Body eventsParameters: List<EventsParameters>): Observable<UpdateEventsParametersResponse>

    /**
     * This overloads updatePlace by body type. It targets places, not subscriberplaces, and
     * returns a PlaceResponse.
     */
    @PUT("places")
    fun updatePlace(@Body place: PlaceSettingsBody): Observable<PlaceResponse>

    /**
     * Single emits the one server-time response or an error, then ends.
     */
    @GET("forpost/server-time")
    fun getVideoTime(): Single<MyhomeTimeResponse>

    @POST("places/{placeId}/accesscontrols/activations")
    fun startDomophoneActivation(@Path("placeId") placeId: Int, @Body body: ActivationBody): Observable<Unit>

    /**
     * This is the entrance-level variant. The overload below sends the same action body to the
     * whole access control without an entrance id.
     */
    @POST("places/{placeId}/accesscontrols/{accessControlId}/entrances/{entranceId}/actions")
    fun performAction(@Path("placeId") placeId: Int, @Path("accessControlId") accessControlId: Int, @Path("entranceId") entranceId: Int, @Body action: ActionBody<ActionData>): Observable<Any>

    @POST("places/{placeId}/accesscontrols/{accessControlId}/actions")
    fun performAction(@Path("placeId") placeId: Int, @Path("accessControlId") accessControlId: Int, @Body action: ActionBody<ActionData>): Observable<Any>

    @POST("forpost/cameras/{cameraId}/devices/{deviceId}/open")
    fun openBup(@Path("cameraId") cameraId: Int, @Path("deviceId") deviceId: Int): Observable<Any>

    @GET("params")
    fun getServerParams(): Observable<ServerParamsResponse>

    /**
     * Creating and accepting an invite share one path: POST creates the invite, and PUT accepts it
     * and yields the resulting subscriber place.
     */
    @POST("subscriberinvites")
    fun createInvite(@Body request: SubscriberInviteRequest): Observable<SubscriberInviteResponse>

    @PUT("subscriberinvites")
    fun acceptInvite(@Body accept: SubscriberInvite): Observable<SubscriberPlaceResponse>

}
