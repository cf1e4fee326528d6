package ru.zenriria.devices.addMastersFeature.repo

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraData
import ru.zenriria.repo.http.ApiResponse

/**
 * Adding a camera waits for the camera to register, so this is built on the long-timeout client.
 */
interface IAddMasterForPrivateCameraApiLongTimeout {
    @POST("places/{placeId}/cameras")
    fun addCamera(
        @Path("placeId") placeId: Int,
        @Body data: AddPrivateCameraData
    ): Observable<ApiResponse>
}
