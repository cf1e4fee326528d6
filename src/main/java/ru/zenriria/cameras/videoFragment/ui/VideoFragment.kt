/*
 * Turns on or off the player's debug logging by writing its private debugLog field through
 * reflection.
 */
package ru.zenriria.cameras.videoFragment.ui

import ru.velsania.forpostplayer.ForpostPlayer

internal fun ForpostPlayer.logOnDebug(logsOnDebug: Boolean) {
    setAndReturnPrivateProperty("debugLog", logsOnDebug)
}

/**
 * getDeclaredField looks only at the runtime class's own fields, not its superclasses, so a
 * missing field throws NoSuchFieldException; the catch rethrows it unchanged.
 */
private fun <T : Any> T.setAndReturnPrivateProperty(variableName: String, data: Any?): Any? =
    try {
        val privateVariable = this::class.java.getDeclaredField(variableName)
        privateVariable.isAccessible = true
        privateVariable[this] = data
        // Reads the field back after the write, so the caller gets the value actually stored.
        privateVariable.get(this)
    } catch (e: Exception) {
        throw e
    }
