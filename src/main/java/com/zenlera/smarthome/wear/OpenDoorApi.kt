/*
 * Posts the open request for one access device through a Retrofit service built lazily from Koin's
 * Retrofit on first call; the map returned is dropped.
 */
package com.zenlera.smarthome.wear

import org.koin.core.KoinComponent
import org.koin.core.get
import retrofit2.Retrofit
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Opens the door of one access device for the watch.
 */
class OpenDoorApi : KoinComponent {
    private val service by lazy { get<Retrofit>().create(Service::class.java) }

    suspend fun openDoor(accessDeviceId: Long) {
        service.openDoor(accessDeviceId)
    }

    interface Service {
        @POST("rest/v1/accessdevices/{accessDeviceId}/open")
        suspend fun openDoor(@Path("accessDeviceId") accessDeviceId: Long): Map<String, Any?>
    }
}
