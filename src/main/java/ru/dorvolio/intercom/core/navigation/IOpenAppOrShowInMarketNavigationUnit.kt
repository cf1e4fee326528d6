/*
 * Declares two navigate overloads: one takes a deep link and a package name, the other a package
 * name only.
 */
package ru.dorvolio.intercom.core.navigation

import android.content.Context

interface IOpenAppOrShowInMarketNavigationUnit {
    fun navigate(context: Context, deepLink: String, packageName: String)
    fun navigate(context: Context, packageName: String)
}
