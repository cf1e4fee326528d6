package com.zenlera.smarthome.feature.accesskeys.data.api

import com.zenlera.smarthome.core.network.response.ResponseRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's access keys: each key is an object of id, name, accessKeyCode, state, placeId and placeName. A key is
 * added by its code; a key waiting for verification is verified by entering its code again. Temporary passes
 * let a guest through chosen doors until they expire.
 */
interface AccessKeysApi {
    @GET("rest/v1/subscribers/access-keys")
    suspend fun getKeys(): ResponseRaw<List<Map<String, Any?>>>

    @POST("rest/v1/subscribers/access-keys")
    suspend fun addKey(@Body body: VerificationKeyDataRaw): ResponseRaw<Map<String, Any?>>

    @POST("rest/v1/subscribers/access-keys/verify")
    suspend fun verifyKey(@Body body: VerificationKeyDataRaw): VerificationKeyDataRaw

    /** What connecting a key costs (accessKeyCode is null here). */
    @GET("rest/v1/subscribers/access-keys/connection")
    suspend fun getConnection(): VerificationKeyDataRaw

    /** The entrances (doors of its place) that a key opens. */
    @GET("rest/v1/subscribers/access-keys/{keyId}/accesscontrols")
    suspend fun getKeyEntrances(@Path("keyId") keyId: Int): ResponseRaw<List<AccessControlOptionRaw>>

    /** Sets the entrances a key opens by their ids; answers them. */
    @PUT("rest/v1/subscribers/access-keys/{keyId}/accesscontrols")
    suspend fun setKeyEntrances(@Path("keyId") keyId: Int, @Body ids: List<Long>): ResponseRaw<List<AccessControlOptionRaw>>

    /** The user's temporary passes, of one place when placeId is given; expiredAt is in epoch milliseconds. */
    @GET("rest/v1/temp-passes")
    suspend fun getTempPasses(@Query("placeId") placeId: Long?): ResponseRaw<List<TempPassRaw>>

    /** A pass to the given doors of a place, valid for ttl seconds from now. */
    @POST("rest/v1/temp-passes")
    suspend fun createTempPass(@Body body: CreateTempPassRequestRaw): ResponseRaw<TempPassRaw>
}
