/*
 * Declares the Retrofit endpoints for a place's camera tariffs. One lists the tariffs offered for
 * a camera model, one reads a camera's current tariff, and one replaces that tariff with a PUT
 * whose body is a TariffPlanPrivateCamera. Each call returns an RxJava Observable of the generic
 * ApiResponse, so the caller must turn it into typed results.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera
import ru.zenriria.repo.http.ApiResponse

interface IChoiceTariffPlanPrivateCameraApi {

    @GET("places/{placeId}/cameras/tariffs")
    fun getPrivateCameraTariffPlans(
        @Path(value = "placeId") placeId: Int,
        @Query(value = "cameraModelId") cameraModelId: Int
    ): Observable<ApiResponse>

    @GET("places/{placeId}/cameras/{cameraId}/current-tariff")
    fun getСurrentPrivateCameraTariffPlan(
        @Path(value = "placeId") placeId: Int,
        @Path(value = "cameraId") cameraId: Int
    ): Observable<ApiResponse>

    /**
     * This uses the same path as the read above and differs only in the verb and the plan sent as
     * the body.
     */
    @PUT("places/{placeId}/cameras/{cameraId}/current-tariff")
    fun setСurrentPrivateCameraTariffPlan(
        @Path(value = "placeId") placeId: Int,
        @Path(value = "cameraId") cameraId: Int,
        @Body id: TariffPlanPrivateCamera
    ): Observable<ApiResponse>

}
