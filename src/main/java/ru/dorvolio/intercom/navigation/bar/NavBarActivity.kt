package ru.dorvolio.intercom.navigation.bar

import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.base.BaseActivity

/**
 * The older app's main screen: the tab fragments in R.id.container above a bar of four tabs.
 */
class NavBarActivity : BaseActivity() {

    enum class NavBarItem { MAIN, EVENTS, USERS, MORE }

    companion object {
        /**
         * Intent extra holding the NavBarItem name of the tab to open.
         */
        const val EXTRA_NAV_BAR_ITEM = "EXTRA_NAV_BAR_ITEM"
    }

    private lateinit var navBar: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_bar)

        navBar = findViewById(R.id.navBar)
        navBar.setOnNavigationItemSelectedListener { menuItem ->
            onNavBarItemSelected(navBarItemOf(menuItem.itemId))
            true
        }

        // After recreation the fragment manager restores the shown tab itself.
        if (savedInstanceState == null) {
            openPage(intent.navBarItem() ?: NavBarItem.MAIN)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.navBarItem()?.let { openPage(it) }
    }

    /**
     * Marks the item's tab in the bar and shows its page.
     */
    fun openPage(item: NavBarItem) {
        navBar.menu.findItem(menuItemIdOf(item)).isChecked = true
        onNavBarItemSelected(item)
    }

    private fun onNavBarItemSelected(item: NavBarItem) {
    }

    private fun Intent.navBarItem(): NavBarItem? =
        getStringExtra(EXTRA_NAV_BAR_ITEM)?.let { name -> NavBarItem.values().find { it.name == name } }

    private fun menuItemIdOf(item: NavBarItem): Int = when (item) {
        NavBarItem.MAIN -> R.id.navBarMain
        NavBarItem.EVENTS -> R.id.navBarEvents
        NavBarItem.USERS -> R.id.navBarUsers
        NavBarItem.MORE -> R.id.navBarMore
    }

    private fun navBarItemOf(menuItemId: Int): NavBarItem = when (menuItemId) {
        R.id.navBarEvents -> NavBarItem.EVENTS
        R.id.navBarUsers -> NavBarItem.USERS
        R.id.navBarMore -> NavBarItem.MORE
        else -> NavBarItem.MAIN
    }
}
