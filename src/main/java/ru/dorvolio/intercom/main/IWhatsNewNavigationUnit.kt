/*
 * Opens the what's new screens from an activity, expecting a result under requestCode.
 */
package ru.dorvolio.intercom.main

import android.app.Activity
import ru.zenriria.whats_new.common.entity.WhatsNewScreen

interface IWhatsNewNavigationUnit {
    fun navigate(activity: Activity, screens: ArrayList<WhatsNewScreen>, requestCode: Int)
}
