/*
 * Contract for opening the shop screen from any given context.
 */
package ru.dorvolio.intercom.shop

import android.content.Context

interface IShopNavigationUnit {
    fun navigate(context: Context)
}
