package ru.zenriria.repo.auth

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Token refresh on the auth service (built by MyHomeAuthApiBuilder with WrapBodyInterceptor).
 */
interface IRefreshApi {
    @FormUrlEncoded
    @POST("token/refresh")
    fun refreshToken(
        @Header("Operator") operatorId: String,
        @Field("refreshToken") refreshToken: String
    ): Single<AuthResponse>
}
