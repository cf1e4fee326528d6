/*
 * Implements key-value storage on a private SharedPreferences file named after the app. Strings,
 * Longs, Ints, Booleans and Floats use the matching native getters and putters. Any other type is
 * written as a Gson JSON string and parsed back with Gson. A key must be read with the same type
 * it was written with, because SharedPreferences keeps the native type per key.
 */
package ru.zenriria.repo.localStorage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

class SharedPrefsRepository(appName: String, context: Context) : ILocalStorage {

    private val preferenceName: String = appName
    private val gson = Gson()
    private var prefs: SharedPreferences =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    override fun <T> getValue(value: String, clazz: Class<T>, defaultValue: T): T? {
        var localGetValue: T?
        localGetValue = defaultValue
        // For the native branches, clazz must be the primitive class (Long::class.java is
        // java.lang.Long.TYPE) and defaultValue a non-null value of that type, or the cast throws.
        // A boxed class such as java.lang.Long falls through to the Gson branch.
        if (clazz.isAssignableFrom(String::class.java)) {
            val res = prefs.getString(value, localGetValue as String)
            localGetValue = res as T?
        } else if (clazz.isAssignableFrom(java.lang.Long.TYPE)) {
            val res = prefs.getLong(value, localGetValue as Long)
            localGetValue = res as T?
        } else if (clazz.isAssignableFrom(Integer.TYPE)) {
            localGetValue = prefs.getInt(value, localGetValue as Int) as T?
        } else if (clazz.isAssignableFrom(java.lang.Boolean.TYPE)) {
            localGetValue = prefs.getBoolean(value, localGetValue as Boolean) as T?
        } else if (clazz.isAssignableFrom(java.lang.Float.TYPE)) {
            localGetValue = prefs.getFloat(value, localGetValue as Float) as T?
        } else {
            // A missing key yields a null string, which Gson parses to null, so the non-null
            // default is returned instead.
            val tmp: T? =
                gson.fromJson(prefs.getString(value, null as String?), clazz)
            localGetValue = if (tmp == null && localGetValue != null) {
                localGetValue
            } else {
                tmp
            }
        }
        return localGetValue
    }

    override fun <T> getArrayValue(value: String, type: Type): List<T> {
        return try {
            // A missing key reads as an empty JSON array; malformed JSON is caught below and also
            // yields an empty list.
            val data = prefs.getString(value, null) ?: "[]"
            val descriptionsList: List<T>? = gson.fromJson(data, type)
            if (descriptionsList != null) {
                return descriptionsList
            } else {
                return emptyList()
            }
        } catch (e: Throwable) {
            emptyList()
        }
    }

    override fun <T> putValue(key: String, value: T) {
        set(key, value)
    }

    override fun removeValues(vararg keys: String) {
        // All keys are removed in one editor and committed with a single asynchronous apply.
        prefs.edit().apply {
            keys.forEach { key ->
                remove(key)
            }
        }.apply()
    }

    /**
     * Picks the putter by runtime type. Anything else, null included, is stored as Gson JSON,
     * which the Gson branch of getValue reads back.
     */
    private operator fun <U> set(name: String, value: U) {
        prefs.edit().apply {
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> putString(name, gson.toJson(value))
            }
        }.apply()
    }

}
