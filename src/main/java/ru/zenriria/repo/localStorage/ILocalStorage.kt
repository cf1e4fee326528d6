/*
 * Key-based storage contract: typed reads with a fallback default, list reads by reflective type,
 * generic writes and bulk removal.
 */
package ru.zenriria.repo.localStorage

import java.lang.reflect.Type

interface ILocalStorage {

    fun <T> getValue(value: String, clazz: Class<T>, defaultValue: T): T?

    fun <T> getArrayValue(value: String, type: Type): List<T>

    fun <T> putValue(key: String, value: T)

    fun removeValues(vararg keys: String)

}
