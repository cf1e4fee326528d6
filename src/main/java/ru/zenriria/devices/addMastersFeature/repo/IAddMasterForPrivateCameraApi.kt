package ru.zenriria.devices.addMastersFeature.repo

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.zenriria.repo.http.ApiResponse

/**
 * Built with WrapBodyInterceptor, so every answer comes as an ApiResponse with the HTTP code.
 */
interface IAddMasterForPrivateCameraApi {
    @GET("places/{placeId}/cameras/models")
    fun getPrivateCameraModelList(@Path("placeId") placeId: Int): Observable<ApiResponse>

    @GET("places/{placeId}/cameras/availability")
    fun getPrivateCameraAvailability(
        @Path("placeId") placeId: Int,
        @Query("qrcsid") activationCode: String,
        @Query("cameraModelId") cameraModelId: Long
    ): Observable<ApiResponse>
}
