/*
 * Implements IWhatsNewNavigationUnit by passing its arguments unchanged to
 * WhatsNewActivity.startForResult.
 */
package ru.dorvolio.intercom.main

import android.app.Activity
import ru.zenriria.whats_new.common.entity.WhatsNewScreen

class WhatsNewNavigationUnit : IWhatsNewNavigationUnit {

    override fun navigate(
        activity: Activity,
        screens: ArrayList<WhatsNewScreen>,
        requestCode: Int
    ) = WhatsNewActivity.startForResult(activity, screens, requestCode)
}
