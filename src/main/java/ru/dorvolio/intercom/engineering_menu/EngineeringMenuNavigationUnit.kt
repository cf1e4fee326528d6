/*
 * Opens the engineering menu by starting EngineeringMenuActivity from the given context.
 */
package ru.dorvolio.intercom.engineering_menu

import android.content.Context
import android.content.Intent

class EngineeringMenuNavigationUnit : IEngineeringMenuNavigationUnit {
    override fun navigate(context: Context) {
        context.startActivity(Intent(context, EngineeringMenuActivity::class.java))
    }
}
