/*
 * Holds a push event's id and type as two required strings.
 */
package com.zenlera.smarthome.core.preferences.eventanalytics.data

import unnamed.x46

@x46(generateAdapter = true)
internal class PushEventRaw(val id: String, val type: String)
