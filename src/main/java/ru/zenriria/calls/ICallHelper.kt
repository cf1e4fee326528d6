package ru.zenriria.calls

interface ICallHelper {
    /**
     * A push announced this call: it is stored and SIP registers for it.
     */
    fun registerPush(callId: String, realm: String)

    /**
     * The SIP invite from this realm arrived: the call announced for it, or a new one.
     */
    fun registerIncoming(realm: String): Call
}
