/*
 * Redeclares three requests from IDevicesApi: adding a camera, and invoking an action on a device
 * or on a camera. Each keeps the same path, body and return type, in a separate Retrofit
 * interface.
 */
package ru.zenriria.devices.backend.api

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionData
import ru.zenriria.devices.entity.ActionDataCode
import ru.zenriria.devices.entity.MyCameraResponse

/**
 * Keep each path and signature here in step with its twin in IDevicesApi, because callers of
 * either interface expect the same request and response.
 */
interface IDevicesApiWithLongTimeout {
    @POST("places/{placeId}/cameras")
    fun addCamera(@Path("placeId") placeId: Int,
                  @Body data: ActionDataCode) : Observable<MyCameraResponse>

    @POST("places/{placeId}/controllers/{controllerId}/devices/{deviceId}/actions")
    fun invokeOnDevice(@Path("placeId") placeId: Int,
                       @Path("controllerId") controllerId: Int,
                       @Path("deviceId") deviceId: Int,
                       @Body action: ActionBody<ActionData>): Observable<Any>

    @POST("places/{placeId}/cameras/{cameraId}/actions")
    fun invokeOnCamera(@Path("placeId") placeId: Int,
                       @Path("cameraId") cameraId: Int,
                       @Body action: ActionBody<ActionData>): Observable<Any>
}
