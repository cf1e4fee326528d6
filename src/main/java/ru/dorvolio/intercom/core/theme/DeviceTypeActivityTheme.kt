package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * Icons of the device kinds one can add. Resource ids read once, in init, from the app theme.
 */
class DeviceTypeActivityTheme {

    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Indexes into the attr array built in init.
         */
        private const val ID_CAMERA_ICON_IS = 0
        private const val ID_CONTROLLER_ICON_IS = 1
    }

    val cameraIconIs: Int
    val controllerIconIs: Int

    init {
        val typedArray = App.instance.theme.obtainStyledAttributes(intArrayOf(
            R.attr.devices_device_type_activity_style_camera_icon,
            R.attr.devices_device_type_activity_style_controller_icon))
        cameraIconIs = typedArray.getResourceId(ID_CAMERA_ICON_IS, DEFAULT_VALUE)
        controllerIconIs = typedArray.getResourceId(ID_CONTROLLER_ICON_IS, DEFAULT_VALUE)
        typedArray.recycle()
    }
}
