/*
 * Reads and writes SharedPreferences values by Class. get and put use the typed accessor for
 * primitives and strings. Every other type goes through a Moshi adapter as a JSON string, and each
 * write applies its editor at once.
 */
package unnamed

import android.content.SharedPreferences
import com.squareup.moshi.Moshi

/**
 * Typed values in one preferences file: primitives and strings as they are, anything else as JSON.
 */
class PreferenceStorage(val prefs: SharedPreferences, private val moshi: Moshi) {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(cls: Class<T>, key: String): T? {
        // An absent key gives null rather than the accessors' 0 or false fallbacks.
        if (!prefs.contains(key)) return null
        return when (cls) {
            // Both the primitive and the boxed class are matched, so
            // Boolean::class.javaPrimitiveType and Boolean::class.javaObjectType read alike.
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> prefs.getBoolean(key, false)
            java.lang.Integer.TYPE, java.lang.Integer::class.java -> prefs.getInt(key, 0)
            java.lang.Long.TYPE, java.lang.Long::class.java -> prefs.getLong(key, 0L)
            java.lang.Float.TYPE, java.lang.Float::class.java -> prefs.getFloat(key, 0f)
            String::class.java -> prefs.getString(key, null)
            else -> prefs.getString(key, null)?.let { moshi.adapter(cls).fromJson(it) }
        } as T?
    }

    fun <T> getOrDefault(cls: Class<T>, default: T, key: String): T = get(cls, key) ?: default

    fun <T> put(cls: Class<T>, value: T?, key: String) {
        val editor = prefs.edit()
        when (value) {
            // Writing null removes the key, so a later get returns null.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, moshi.adapter(cls).toJson(value))
        }
        editor.apply()
    }

    fun remove(vararg keys: String) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }
}
