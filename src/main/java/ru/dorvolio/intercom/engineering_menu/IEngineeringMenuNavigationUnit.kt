/*
 * Navigates from a caller-supplied Context; implementations decide the target.
 */
package ru.dorvolio.intercom.engineering_menu

import android.content.Context

interface IEngineeringMenuNavigationUnit {
    fun navigate(context: Context)
}
