/*
 * Declares the Retrofit endpoints for camera data: the camera list, live and archive stream URLs,
 * the server clock, camera events in a date range, and a POST that opens a device attached to a
 * camera. Every call returns an RxJava Observable, and the base URL comes from whatever builds the
 * Retrofit instance.
 */
package ru.zenriria.cameras.backend.api

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.zenriria.cameras.entity.MyHomeCameraListResponse
import ru.zenriria.cameras.entity.MyHomeTranslationUrlResponse
import ru.zenriria.cameras.entity.MyhomeCameraEventsResponse
import ru.zenriria.cameras.entity.MyhomeTimeResponse

interface ICamerasApi {

    @GET("forpost/cameras")
    fun getCameras(): Observable<MyHomeCameraListResponse>

    @GET("forpost/cameras/{cameraId}/video")
    fun getTranslationUrl(
        @Path(value = "cameraId") cameraId: String,
        @Query("LightStream") lightStream: Int = 0,
    ): Observable<MyHomeTranslationUrlResponse>

    /**
     * Shares its path with getTranslationUrl and differs only by the added TS and TZ query
     * parameters.
     */
    @GET("forpost/cameras/{cameraId}/video")
    fun getArchiveTranslationUrl(
        @Path(value = "cameraId") cameraId: String,
        @Query("TS") startTime: Long,
        @Query("TZ") timeZone: Long,
        @Query("LightStream") lightStream: Int = 0,
    ): Observable<MyHomeTranslationUrlResponse>

    @GET("forpost/server-time")
    fun getVideoTime(): Observable<MyhomeTimeResponse>

    /**
     * toDate goes into UpperDate and fromDate into LowerDate, so the argument order is the reverse
     * of the query names.
     */
    @GET("forpost/cameras/{cameraId}/events")
    fun getEvents(
        @Path("cameraId") cameraId: Long,
        @Query("UpperDate") toDate: String,
        @Query("LowerDate") fromDate: String,
        @Query("Count") count: Long
    ): Observable<MyhomeCameraEventsResponse>

    @POST("forpost/cameras/{cameraId}/devices/{deviceId}/open")
    fun openBup(
        @Path(value = "cameraId") cameraId: Long,
        @Path(value = "deviceId") deviceId: Long
    ): Observable<Any?>
}
