package ru.zenriria.calls

/**
 * Where a stored call stands: announced by a push and waiting for the SIP invite, or ringing.
 */
enum class CallStateType {
    PUSH,
    INCOMING
}
