/*
 * Contract for opening a URL, given a Context that may be null.
 */
package ru.dorvolio.intercom.core.navigation

import android.content.Context

interface IWebUrlNavigationUnit {
    fun navigate(context: Context?, url: String)
}
