package unnamed

import android.content.SharedPreferences

/**
 * The domains the entrypoint hands out: api_domain, genesys_domain, stomp_domain and
 * domains_expired_at.
 */
class DomainPrefs(val prefs: SharedPreferences)
