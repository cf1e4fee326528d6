package ru.dorvolio.intercom.auth.splash.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.awesome_auth.AuthActivity
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.repo.http.AuthService

/**
 * Opens the main screen on the given tab, through the older log-in while no one is logged in (the log-in then opens
 * the tab); a running main screen gets the tab through onNewIntent.
 */
class LaunchScreenNavigationUnit : KoinComponent {

    private val authService: AuthService by inject()

    fun getIntent(context: Context, item: NavBarActivity.NavBarItem): Intent =
        Intent(context, if (authService.isAuth()) NavBarActivity::class.java else AuthActivity::class.java)
            .putExtra(NavBarActivity.EXTRA_NAV_BAR_ITEM, item.name)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    fun navigate(context: Context, item: NavBarActivity.NavBarItem) {
        val intent = getIntent(context, item)
        // A context that is not an activity can start an activity only in a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
