package ru.dorvolio.intercom.core.image_updater

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The cache key each preview url was last loaded with, so a restarted app shows the cached
 * picture instead of loading it again.
 */
class ImageCacheKeyStorage(private val prefs: SharedPreferences) {

    private val gson = Gson()

    fun get(url: String): CacheKey? =
        prefs.getString(url, null)?.let { gson.fromJson(it, CacheKey::class.java) }

    fun put(key: CacheKey) {
        prefs.edit().putString(key.url, gson.toJson(key)).apply()
    }
}
