/*
 * Persists the camera list and the server time zone value in ILocalStorage under two fixed keys,
 * and logout removes both.
 */
package ru.zenriria.cameras.backend.storage

import com.google.gson.reflect.TypeToken

import ru.zenriria.cameras.entity.MyHomeCamera
import ru.zenriria.core.localStorage.ILocalStorage

class Storage(
    private val localStorage: ILocalStorage,
) {
    companion object {
        private const val CAMERAS = "CAMERAS"
        private const val SERVER_TIMEZONE = "SERVER_TIMEZONE"
    }

    var cameras: List<MyHomeCamera>
        get() {
            // An anonymous TypeToken subclass keeps the generic List<MyHomeCamera> type at runtime
            // so the stored array can be read back as camera objects.
            val type = object : TypeToken<List<MyHomeCamera>>() {}.type
            return localStorage.getArrayValue(CAMERAS, type)
        }
        set(value) {
            // Only writes of the list are synchronized on this instance; reads are not.
            synchronized(this) {
                localStorage.putValue(CAMERAS, value)
            }
        }

    var serverTimeZone: Long
        get() = localStorage.getValue(SERVER_TIMEZONE, Long::class.java, 0L)
        set(value) {
            localStorage.putValue(SERVER_TIMEZONE, value)
        }

    fun logout() {
        localStorage.removeValues(CAMERAS, SERVER_TIMEZONE)
    }
}
