/*
 * Navigation contract whose navigate starts its destination from the given Context.
 */
package ru.dorvolio.intercom.support

import android.content.Context

interface IUserSupportNavigationUnit {
    fun navigate(context: Context)
}
