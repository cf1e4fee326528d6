package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * Colours of a controller's status text. Resource ids read once, in init, from the app theme.
 */
class DevicesListFragmentTheme {

    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Indexes into the attr array built in init.
         */
        private const val ID_CONTROLLER_STATUS_COLOR_IS_OFFLINE = 0
        private const val ID_CONTROLLER_STATUS_COLOR_IS_ONLINE = 1
    }

    val controllerStatusColorIsOffline: Int
    val controllerStatusColorIsOnline: Int

    init {
        val typedArray = App.instance.theme.obtainStyledAttributes(intArrayOf(
            R.attr.devices_list_fragment_style_controller_status_offline,
            R.attr.devices_list_fragment_style_controller_status_online))
        controllerStatusColorIsOffline = typedArray.getResourceId(ID_CONTROLLER_STATUS_COLOR_IS_OFFLINE, DEFAULT_VALUE)
        controllerStatusColorIsOnline = typedArray.getResourceId(ID_CONTROLLER_STATUS_COLOR_IS_ONLINE, DEFAULT_VALUE)
        typedArray.recycle()
    }
}
