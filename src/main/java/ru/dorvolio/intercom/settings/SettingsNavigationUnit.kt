/*
 * Opens the settings screen by delegating to SettingsActivity.start.
 */
package ru.dorvolio.intercom.settings

import android.content.Context

class SettingsNavigationUnit : ISettingsNavigationUnit {
    override fun navigate(context: Context) = SettingsActivity.start(context)
}
