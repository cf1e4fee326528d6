package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The length-limit event never replaces sending; the text is still sent afterwards.
 */
fun sendMessage(text: String, owner: MessageSender): suspend CoroutineScope.() -> Unit = {
    // A message of exactly 100 characters reports the length limit before it is sent
    if (text.length == 100) {
        owner.events.emit(MessageLengthLimitReached)
    }

    owner.send(text)
}
