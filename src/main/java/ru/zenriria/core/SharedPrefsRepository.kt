/*
 * Stores values in a private SharedPreferences file named after the app. String, Int, Long,
 * Boolean and Float values go through the matching typed accessors; anything else is written as a
 * Gson JSON string and parsed back on read, so a key must be read with the same kind of class it
 * was written with.
 */
package ru.zenriria.core

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import ru.zenriria.core.localStorage.ILocalStorage

class SharedPrefsRepository(appName:String, context: Context): ILocalStorage {

    private val preferenceName = appName
    private val gson= Gson()

    private var prefs: SharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)


    // Чтение элемета
    override fun <T> getValue(value: String, clazz: Class<T>, default: T): T {
        var result = default

        when {
            clazz.isAssignableFrom(String::class.java) -> {result = prefs.getString(value, default as String) as T }
            // Matches only primitive classes such as Long::class.java; a boxed java.lang.Long
            // class falls through to the JSON branch.
            clazz.isAssignableFrom(java.lang.Long.TYPE) -> { result = prefs.getLong(value, default as Long) as T }
            clazz.isAssignableFrom(Integer.TYPE) -> { result = prefs.getInt(value, default as Int) as T }
            clazz.isAssignableFrom(java.lang.Boolean.TYPE) -> { result = prefs.getBoolean(value, default as Boolean) as T }
            clazz.isAssignableFrom(java.lang.Float.TYPE) -> { result = prefs.getFloat(value, default as Float) as T }
            else -> {
                val clz = gson.fromJson(prefs.getString(value, null), clazz)
                // A missing key or JSON null gives null, which replaces the default only when the
                // default is itself null.
                if(clz!=null || default==null){result = clz}
            }
        }

        return result

    }

    override fun <T> getArrayValue(value: String,type: Type): List<T> {
        // A missing key parses as an empty JSON array; malformed JSON is caught and also yields an
        // empty list.
        val list = try {gson.fromJson<List<T>>(prefs.getString(value, null) ?: "[]",type)} catch(e: Throwable){ null}
        return list ?: emptyList()
    }

    override fun <T> putValue(key: String, value: T) {
        set(key, value)
    }

    override fun removeValues(vararg keys: String) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        // All removals are committed together in one asynchronous apply.
        editor.apply()
    }


    /**
     * Запись значений в хранилище
     */
    private fun <U> set(name: String, value: U) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(name, value)
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Float -> editor.putFloat(name, value)
            is Long -> editor.putLong(name, value)
            else -> editor.putString(name, gson.toJson(value))
        }

        editor.apply()
    }

}
