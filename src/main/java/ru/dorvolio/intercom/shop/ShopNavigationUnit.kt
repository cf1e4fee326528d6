/*
 * Opens ShopActivity by starting an explicit intent built from the caller's context.
 */
package ru.dorvolio.intercom.shop

import android.content.Context
import android.content.Intent

class ShopNavigationUnit : IShopNavigationUnit {

    override fun navigate(context: Context) {
        context.startActivity(Intent(context, ShopActivity::class.java))
    }
}
