/*
 * Retrofit interface with one POST call that sends a Wi-Fi action for one camera at one place,
 * with both ids placed in the path and the result delivered as an RxJava Observable.
 */
package ru.zenriria.devices.repo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionDataWifi
import ru.zenriria.repo.http.ApiResponse

interface IPrivateCameraWiFiApi {

    @POST("places/{placeId}/cameras/{cameraId}/actions")
    fun updateWiFi(
        @Path("placeId") placeId: Int,
        @Path("cameraId") cameraId: Int,
        @Body action: ActionBody<ActionDataWifi>,
    ): Observable<ApiResponse>
}
