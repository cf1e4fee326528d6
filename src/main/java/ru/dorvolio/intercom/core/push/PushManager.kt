package ru.dorvolio.intercom.core.push

import com.pushwoosh.Pushwoosh

/**
 * Ties this device's pushes to the user the server knows them by.
 */
class PushManager {

    fun register(pushUserId: String) {
        Pushwoosh.getInstance().setUserId(pushUserId)
    }
}
