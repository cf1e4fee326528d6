/*
 * Lists the SIP registration and call states pushed to observers. Each state carries mutable
 * details such as login, call id, realm, quality and video size. Enum constants are singletons, so
 * every holder of a constant shares these fields and sees the last values written.
 */
package ru.zenriria.siphone

enum class SipState (
    var login: String = "",
    var message: String = "",
    var callId: String = "",
    var realm: String = "",
    var callQuality: Float = 0F,
    var videoWidth: Int = 0,
    var videoHeight: Int = 0
) {
    NEED_FOR_SIP,
    REGISTRATION,
    REGISTRATION_NONE,
    REGISTRATION_CLEARED,
    REGISTERED,
    REGISTRATION_ERROR,
    UNREGISTERED,
    CONNECTED,
    INCOMING,
    CALL_ENDED,
    CALL_RELEASED,
    CALL_MISSED,
    CALL_ABORTED,
    CALL_ERROR,
    VIDEO_STARTED,
    QUALITY_CHANGED;
    /**
     * Prints the constant name, then each field as "name = value" on its own line.
     */
    override fun toString(): String {
        return """
$name
login = $login
message = $message
callId = $callId
realm = $realm
callQuality = $callQuality
videoWidth = $videoWidth
videoHeight = $videoHeight
        """.trimIndent()
    }
}
