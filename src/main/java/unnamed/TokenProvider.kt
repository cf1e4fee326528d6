package unnamed

import android.content.SharedPreferences
import java.util.UUID

/**
 * The installation id: made once and kept in preferences.
 */
class TokenProvider(private val prefs: SharedPreferences) {
    @Synchronized
    fun get(): String =
        prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY, it).commit()
        }

    private companion object {
        const val KEY = "installation_id"
    }
}
