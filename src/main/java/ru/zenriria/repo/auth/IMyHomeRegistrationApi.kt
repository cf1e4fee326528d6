/*
 * Retrofit calls walk down the address in order, from regions to the streets of a region to the
 * houses of a street, before check and register post a body. Each Single yields one AuthResponse.
 */
package ru.zenriria.repo.auth

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Registration of a new address on the registration service; answers come wrapped as AuthResponse.
 */
interface IMyHomeRegistrationApi {
    @GET("regions")
    fun regions(): Single<AuthResponse>

    @GET("regions/{regionId}/streets")
    fun streets(@Path("regionId") regionId: Long): Single<AuthResponse>

    /**
     * Both ids are path segments, so houses are requested under a street and its region.
     */
    @GET("regions/{regionId}/streets/{streetId}/houses")
    fun houses(
        @Path("regionId") regionId: Long,
        @Path("streetId") streetId: Long
    ): Single<AuthResponse>

    @POST("address/check")
    fun checkAddress(@Body newAddress: NewAddress): Single<AuthResponse>

    @POST("address/register")
    fun registerAddress(@Body registrationInfo: RegistrationInfo): Single<AuthResponse>
}
