/*
 * Declares key-based storage: typed values read with a default, lists read by reflected Type, and
 * removal of several keys at once.
 */
package ru.zenriria.core.localStorage

import java.lang.reflect.Type

interface ILocalStorage {

    fun <T> putValue(key: String, value: T)

    fun <T> getValue(key: String, clazz: Class<T>, def: T): T

    fun <T> getArrayValue(key: String, type: Type): List<T>

    fun removeValues(vararg keys: String)
}
