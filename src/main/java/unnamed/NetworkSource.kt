package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class NetworkSource {
    /**
     * The push token, or null when push messaging is not available.
     */
    suspend fun fetchPushToken(): PushTokenRaw? =
        runCatching { FirebaseMessaging.getInstance().token.await() }
            .getOrNull()
            ?.let { PushTokenRaw(it) }
}
