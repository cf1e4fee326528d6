/*
 * Posts a SubscriberNotificationRaw to the subscribers' notifications endpoint through a Retrofit
 * service built lazily from Koin's Retrofit; the map returned is ignored, and a failed call throws
 * to the caller.
 */
package com.zenlera.smarthome.wear

import com.zenlera.smarthome.shared.push.registration.data.api.SubscriberNotificationRaw
import org.koin.core.KoinComponent
import org.koin.core.get
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers the watch for notifications, as the phone's own device registration does.
 */
class RegistrationApi : KoinComponent {
    private val service by lazy { get<Retrofit>().create(Service::class.java) }

    suspend fun register(body: SubscriberNotificationRaw) {
        service.register(body)
    }

    interface Service {
        @POST("rest/v1/subscribers/notifications")
        suspend fun register(@Body body: SubscriberNotificationRaw): Map<String, Any?>
    }
}
