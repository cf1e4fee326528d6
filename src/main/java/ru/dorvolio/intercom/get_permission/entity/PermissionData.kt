/*
 * Holds one permission prompt: identifier, message, settings Intent and icon resource id.
 */
package ru.dorvolio.intercom.get_permission.entity

import android.content.Intent

data class PermissionData(
    val id: String,
    val messageText: String,
    val settingsIntent: Intent,
    val icon: Int
)
