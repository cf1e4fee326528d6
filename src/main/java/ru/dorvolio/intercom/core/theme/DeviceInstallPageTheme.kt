package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * The devices' install and guard pages: the string resource of the phone number they offer to
 * call. Read once, in init, from the app theme.
 */
class DeviceInstallPageTheme {

    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Index into the attr array built in init.
         */
        private const val ID_DEVICE_PHONE_NUMBER = 0
    }

    val devicePhoneNumber: Int

    init {
        val typedArray = App.instance.theme.obtainStyledAttributes(intArrayOf(
            R.attr.devices_device_install_page_style_phone_number))
        devicePhoneNumber = typedArray.getResourceId(ID_DEVICE_PHONE_NUMBER, DEFAULT_VALUE)
        typedArray.recycle()
    }
}
