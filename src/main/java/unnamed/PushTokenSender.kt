/*
 * Registers the given token through the push service's token repository after wrapping it in a
 * TokenPayload.
 */
package unnamed

import com.zenlera.smarthome.push.data.FirebasePushService

class PushTokenSender(
    private val service: FirebasePushService,
    private val token: String
) {

    suspend fun send() {
        service.pushTokenRepository.register(TokenPayload(token))
    }
}
