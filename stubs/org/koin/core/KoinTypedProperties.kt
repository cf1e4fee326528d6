/*
 * Stand-in for Koin 2.0's typed properties (Koin.setProperty(key, Any), Koin.getProperty(key, default: T)),
 * which the older modules use; Koin 2.1.6, the served version, keeps String properties only. String values
 * still go through Koin's own registry (its members win for them); any other value is kept here, per Koin.
 */
package org.koin.core

import java.util.WeakHashMap

private val typedProperties = WeakHashMap<Koin, MutableMap<String, Any>>()

fun Koin.setProperty(key: String, value: Any) {
    synchronized(typedProperties) { typedProperties.getOrPut(this) { mutableMapOf() }[key] = value }
}

@Suppress("UNCHECKED_CAST")
fun <T> Koin.getProperty(key: String, defaultValue: T): T =
    synchronized(typedProperties) { typedProperties[this]?.get(key) as T? } ?: defaultValue
