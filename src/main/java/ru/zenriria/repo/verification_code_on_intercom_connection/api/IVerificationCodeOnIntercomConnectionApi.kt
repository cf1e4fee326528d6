package ru.zenriria.repo.verification_code_on_intercom_connection.api

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The PIN the intercom shows while it is being connected to a place.
 */
interface IVerificationCodeOnIntercomConnectionApi {
    @GET("places/{placeId}/accesscontrols/pin")
    fun getPin(@Path("placeId") placeId: Int): Completable

    @FormUrlEncoded
    @POST("places/{placeId}/accesscontrols/pin")
    fun postPin(@Path("placeId") placeId: Int, @Field("pin") pinCode: String): Completable
}
