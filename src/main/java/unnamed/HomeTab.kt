package unnamed

import com.zenlera.smarthome.R

/**
 * The home screen's bottom tabs, each with its menu item.
 */
enum class HomeTab(val menuId: Int) {
    MY_HOME(R.id.navigation_my_home),
    CABINET(R.id.navigation_cabinet),
    SHOP(R.id.navigation_shop),
}
