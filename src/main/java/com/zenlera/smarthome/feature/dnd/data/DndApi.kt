package com.zenlera.smarthome.feature.dnd.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The user's do-not-disturb options; a put changes one option (by its type) and answers them all.
 */
interface DndApi {
    @GET("rest/v1/subscribers/do-not-disturb")
    suspend fun getOptions(): DndOptionsRaw

    @PUT("rest/v1/subscribers/do-not-disturb")
    suspend fun updateOption(@Body option: DndOptionRaw): DndOptionsRaw
}
