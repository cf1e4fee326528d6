package unnamed

import android.content.SharedPreferences

/**
 * The domains the entrypoint hands out: api_domain, genesys_domain, stomp_domain and
 * domains_expired_at.
 */
class DomainPrefs(val prefs: SharedPreferences) {
    /** The backend domain the entrypoint handed out, or "placeholder" while none is stored. */
    fun getDomain(): String = prefs.getString("api_domain", null) ?: "placeholder"

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)
}
