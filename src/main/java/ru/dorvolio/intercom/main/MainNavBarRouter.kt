/*
 * Maps each bottom navigation item to a fragment and swaps that fragment into the host activity.
 * The activity field must be assigned before any selection arrives, because every route calls
 * replaceFragment on it.
 */
package ru.dorvolio.intercom.main

import ru.dorvolio.intercom.devices.DevicesFragment
import ru.dorvolio.intercom.events.EventsFragment
import ru.dorvolio.intercom.more.MoreFragment
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.dorvolio.intercom.users.UsersFragment
import ru.zenriria.core.ext.replaceFragment
import ru.zenriria.core.logger.Logger

class MainNavBarRouter {

    /**
     * Assigned by the owner before onNavBarItemSelected is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: NavBarActivity

    fun onNavBarItemSelected(item: NavBarActivity.NavBarItem) {

        // The when covers all four NavBarItem values, and each branch builds a new fragment
        // instance, so selecting the current item again still replaces its fragment.
        when (item) {
            NavBarActivity.NavBarItem.MAIN -> {
                routeToMain()
            }
            NavBarActivity.NavBarItem.EVENTS -> {
                routeToEvents()
            }
            NavBarActivity.NavBarItem.USERS -> {
                routeToUsers()
            }
            NavBarActivity.NavBarItem.MORE -> {
                routeToMore()
            }
        }
    }

    private fun routeToMain() {

        activity.replaceFragment(DevicesFragment.newInstance())
    }

    private fun routeToEvents() {
        // A metrics event is logged only for the events tab, before the fragment is switched.
        Logger.log(Logger.Tag.METRICS, "message" to "31")
        activity.replaceFragment(EventsFragment.newInstance())
    }

    private fun routeToUsers() {

        activity.replaceFragment(UsersFragment.newInstance())
    }

    private fun routeToMore() {

        activity.replaceFragment(MoreFragment.newInstance())
    }
}
