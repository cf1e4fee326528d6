/*
 * Wraps a SharedPreferences instance, exposed as the public prefs property.
 */
package unnamed

import android.content.SharedPreferences

class Preferences(val prefs: SharedPreferences)
