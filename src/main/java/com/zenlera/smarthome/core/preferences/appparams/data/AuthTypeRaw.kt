/*
 * Holds one auth type entry: a required authType, an optional url and clientId, and showInWebView,
 * which defaults to false.
 */
package com.zenlera.smarthome.core.preferences.appparams.data

import unnamed.x46

@x46(generateAdapter = true)
internal data class AuthTypeRaw(
        val authType: String,
        val url: String?,
        val clientId: String?,
        val showInWebView: Boolean = false,
)
