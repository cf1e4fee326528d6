/*
 * Wraps one push token string as a value with data-class equality.
 */
package unnamed

data class PushTokenRaw(val token: String)
