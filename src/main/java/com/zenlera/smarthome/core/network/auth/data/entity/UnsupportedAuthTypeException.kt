/*
 * Thrown for unsupported auth types; as an IllegalStateException, broader catches of that type
 * also catch it.
 */
package com.zenlera.smarthome.core.network.auth.data.entity

class UnsupportedAuthTypeException(message: String) : IllegalStateException(message)
