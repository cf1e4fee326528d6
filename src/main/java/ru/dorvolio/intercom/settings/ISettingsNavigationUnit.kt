/*
 * Contract for opening the settings screen from a given Android context.
 */
package ru.dorvolio.intercom.settings

import android.content.Context

interface ISettingsNavigationUnit {
    fun navigate(context: Context)
}
