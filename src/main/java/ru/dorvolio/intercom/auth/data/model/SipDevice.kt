/*
 * SIP account credentials, all nullable, with a mutable isConnected flag; it is Serializable.
 */
package ru.dorvolio.intercom.auth.data.model

import java.io.Serializable

data class SipDevice(
        val id: String? = null,
        val login: String? = null,
        val password: String? = null,
        val realm: String? = null,
        var isConnected: Boolean = false
) : Serializable
