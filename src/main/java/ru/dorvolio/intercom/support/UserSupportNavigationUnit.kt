/*
 * Routes support navigation by delegating to UserSupportActivity's own start helper.
 */
package ru.dorvolio.intercom.support

import android.content.Context

class UserSupportNavigationUnit : IUserSupportNavigationUnit {

    override fun navigate(context: Context) {
        UserSupportActivity.start(context)
    }
}
