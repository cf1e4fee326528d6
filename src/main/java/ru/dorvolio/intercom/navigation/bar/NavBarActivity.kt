package ru.dorvolio.intercom.navigation.bar

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zenlera.smarthome.R
import org.koin.android.ext.android.inject
import ru.dorvolio.intercom.core.base.BaseActivity
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.main.IMainView
import ru.dorvolio.intercom.main.MainNavBarRouter
import ru.dorvolio.intercom.main.MainPresenter
import ru.dorvolio.intercom.main.WhatsNewNavigationUnit
import ru.zenriria.core.ext.permissionAlert
import ru.zenriria.whats_new.common.entity.WhatsNewScreen

/**
 * The older app's main screen: the tab fragments in R.id.container above a bar of four tabs.
 */
class NavBarActivity : BaseActivity(), IMainView {

    enum class NavBarItem { MAIN, EVENTS, USERS, MORE }

    companion object {
        /**
         * Intent extra holding the NavBarItem name of the tab to open.
         */
        const val EXTRA_NAV_BAR_ITEM = "EXTRA_NAV_BAR_ITEM"

        private const val WHATS_NEW_REQUEST_CODE = 1
    }

    private val presenter: MainPresenter by inject()

    private val router: MainNavBarRouter by inject()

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

        // Attached for the whole life of the screen, so the what's new check runs once per screen.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The what's new screen sets no result: its closing is all that counts.
        if (requestCode == WHATS_NEW_REQUEST_CODE) {
            presenter.onWhatsNewScreenClosed()
        }
    }

    override fun checkSystemPermissions() {
        // The microphone serves the door calls, the location the place geofence.
        RxPermissions(this)
            .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { }
    }

    override fun showWhatsNewScreen(screens: ArrayList<WhatsNewScreen>) {
        WhatsNewNavigationUnit().navigate(this, screens, WHATS_NEW_REQUEST_CODE)
    }

    override fun showPermissionAlert(permissionData: PermissionData) {
        permissionAlert(
            message = permissionData.messageText,
            onPositive = {
                presenter.saveGrantedPermissionId(permissionData.id)
                startActivity(permissionData.settingsIntent)
            },
            onNegative = { presenter.saveDeniedPermissionId(permissionData.id) },
            icon = permissionData.icon
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.navBarItem()?.let { openPage(it) }
    }

    /**
     * Marks the item's tab in the bar and hands the item on as if the tab had been tapped.
     */
    fun openPage(item: NavBarItem) {
        navBar.menu.findItem(menuItemIdOf(item)).isChecked = true
        onNavBarItemSelected(item)
    }

    private fun onNavBarItemSelected(item: NavBarItem) {
        router.activity = this
        router.onNavBarItemSelected(item)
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
