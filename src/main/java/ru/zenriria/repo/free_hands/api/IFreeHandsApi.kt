package ru.zenriria.repo.free_hands.api

import io.reactivex.Single
import okhttp3.MultipartBody
import ru.zenriria.repo.http.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Door opening by face. Built with WrapBodyInterceptor, so every answer comes as an ApiResponse
 * holding the HTTP code and the body as text.
 */
interface IFreeHandsApi {
    @POST("places/{placeId}/freehands/activate")
    fun activate(@Path("placeId") placeId: Long): Single<ApiResponse>

    @Multipart
    @POST("places/{placeId}/freehands/vectors")
    fun addVectorToProfile(
        @Part face: MultipartBody.Part,
        @Path("placeId") placeId: Long
    ): Single<ApiResponse>

    @GET("freehands/vectors/{vectorId}")
    fun checkVector(@Path("vectorId") vectorId: Long): Single<ApiResponse>

    @DELETE("places/{placeId}/freehands/vectors/{vectorId}")
    fun deleteVector(
        @Path("placeId") placeId: Long,
        @Path("vectorId") vectorId: Long
    ): Single<ApiResponse>

    @GET("freehands/status")
    fun status(): Single<ApiResponse>
}
