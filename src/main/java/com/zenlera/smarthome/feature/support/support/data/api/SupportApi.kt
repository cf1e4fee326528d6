package com.zenlera.smarthome.feature.support.support.data.api

import com.zenlera.smarthome.core.network.response.ResponseRaw
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Support for the signed-in subscriber: its details (title, the subject of a message to support; mailTo, support's
 * address; accountId, the subscriber's account) and the link of each chat the support screen offers.
 */
interface SupportApi {
    @GET("rest/v1/support")
    suspend fun getSupportInfo(): ResponseRaw<Map<String, Any?>>

    /** The chat of a ChatType by its name; the answer holds its link. */
    @GET("rest/v1/support/chats/{type}")
    suspend fun getChat(@Path("type") type: String): ResponseRaw<Map<String, Any?>>
}
