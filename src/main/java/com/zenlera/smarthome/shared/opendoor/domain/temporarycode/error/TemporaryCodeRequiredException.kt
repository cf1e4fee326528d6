package com.zenlera.smarthome.shared.opendoor.domain.temporarycode.error

/**
 * The door did not open and the backend handed out a temporary code to type on the intercom instead.
 */
class TemporaryCodeRequiredException(
    val temporaryCode: String,
    val originalError: Throwable,
) : Exception(originalError)
