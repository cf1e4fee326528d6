package unnamed

import com.zenlera.smarthome.shared.push.manager.domain.entity.PushMessage

/**
 * Takes a received push message; a handler leaves alone a message that is not its own.
 */
interface PushMessageHandler {
    suspend fun handle(message: PushMessage)
}
