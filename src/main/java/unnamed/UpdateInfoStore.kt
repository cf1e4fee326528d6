/*
 * Persists an UpdateInfo across three preference keys: the type's name, the markets as a JSON
 * array string, and the details. Reading rebuilds the object from them, and saving null clears all
 * three.
 */
package unnamed

import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the update info of the last entrypoint sync, and the app version it was saved under.
 */
class UpdateInfoStore(val prefs: SharedPreferences) {

    var updateInfo: UpdateInfo?
        get() {
            // The type key alone marks stored info; without it the result is null whatever other
            // keys remain.
            val type = prefs.getString(KEY_TYPE, null) ?: return null
            // A missing markets key gives null markets, which differs from an empty list stored as
            // "[]".
            val markets = prefs.getString(KEY_MARKETS, null)?.let { json ->
                val array = JSONArray(json)
                List(array.length()) { i ->
                    val market = array.getJSONObject(i)
                    MarketInfo(market.getString("name"), market.getString("url"))
                }
            }
            // valueOf throws if the stored name matches no UpdateType.
            return UpdateInfo(markets, UpdateType.valueOf(type), prefs.getString(KEY_DETAILS, null))
        }
        set(value) = save(value)

    fun save(info: UpdateInfo?) {
        val editor = prefs.edit()
        if (info == null) {
            editor.remove(KEY_TYPE).remove(KEY_MARKETS).remove(KEY_DETAILS)
        } else {
            val markets = info.markets?.let { list ->
                JSONArray(list.map { JSONObject().put("name", it.name).put("url", it.url) }).toString()
            }
            // A null markets or details value makes the editor remove that key, so stale values do
            // not survive.
            editor.putString(KEY_TYPE, info.type.name)
                .putString(KEY_MARKETS, markets)
                .putString(KEY_DETAILS, info.details)
        }
        // commit writes synchronously before returning.
        editor.commit()
    }

    private companion object {
        const val KEY_TYPE = "update_info_type"
        const val KEY_MARKETS = "update_info_markets"
        const val KEY_DETAILS = "update_info_details"
    }
}
