package com.zenlera.smarthome.feature.accesskeys.data.api

import com.zenlera.smarthome.core.network.response.ResponseRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user's access keys: each key is an object of id, name, accessKeyCode, state, placeId and placeName. A key is
 * added by its code; a key waiting for verification is verified by entering its code again.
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
}
