/*
 * Builds nine read-only icon resource ids at construction, one per controller or sensor kind. The
 * attributes are resolved against App.instance.theme as it stands at that moment, with -1 for any
 * the theme leaves unset. The TypedArray is released after the reads.
 */
package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * Icons of the controller and sensor kinds one can add. Resource ids read once, in init, from the app theme.
 */
class ControllerTypeActivityTheme {

    /**
     * Each ID_ constant is a position in the attribute array passed in init; reorder both
     * together, or icons end up on the wrong kinds.
     */
    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Indexes into the attr array built in init.
         */
        private const val ID_OPEN_SENSOR_ICON_IS = 0
        private const val ID_MOTION_SENSOR_ICON_IS = 1
        private const val ID_FLOOD_SENSOR_ICON_IS = 2
        private const val ID_SMART_RELAY_ICON_IS = 3
        private const val ID_SMOKE_DETECTOR_ICON_IS = 4
        private const val ID_SOCKET_ICON_IS = 5
        private const val ID_CONTROLLER_ICON_IS = 6
        private const val ID_SIREN_ICON_IS = 7
        private const val ID_WATER_CONTROLLER_ICON_IS = 8
    }

    /**
     * val fields set only in init, so a later theme change does not update them.
     */
    val openSensorIconIs: Int
    val motionSensorIconIs: Int
    val floodSensorIconIs: Int
    val smartRelayIconIs: Int
    val smokeDetectorIconIs: Int
    val socketIconIs: Int
    val controllerIconIs: Int
    val sirenIconIs: Int
    val waterControllerIconIs: Int

    init {
        // The single-argument form reads through the application theme, not through a named style.
        val typedArray = App.instance.theme.obtainStyledAttributes(intArrayOf(
            R.attr.devices_controller_type_activity_style_open_sensor_icon,
            R.attr.devices_controller_type_activity_style_motion_sensor_icon,
            R.attr.devices_controller_type_activity_style_flood_sensor_icon,
            R.attr.devices_controller_type_activity_style_smart_relay_icon,
            R.attr.devices_controller_type_activity_style_smoke_detector_icon,
            R.attr.devices_controller_type_activity_style_socket_icon,
            R.attr.devices_controller_type_activity_style_controller_icon,
            R.attr.devices_controller_type_activity_style_siren_icon,
            R.attr.devices_controller_type_activity_style_water_controller_icon))
        openSensorIconIs = typedArray.getResourceId(ID_OPEN_SENSOR_ICON_IS, DEFAULT_VALUE)
        motionSensorIconIs = typedArray.getResourceId(ID_MOTION_SENSOR_ICON_IS, DEFAULT_VALUE)
        floodSensorIconIs = typedArray.getResourceId(ID_FLOOD_SENSOR_ICON_IS, DEFAULT_VALUE)
        smartRelayIconIs = typedArray.getResourceId(ID_SMART_RELAY_ICON_IS, DEFAULT_VALUE)
        smokeDetectorIconIs = typedArray.getResourceId(ID_SMOKE_DETECTOR_ICON_IS, DEFAULT_VALUE)
        socketIconIs = typedArray.getResourceId(ID_SOCKET_ICON_IS, DEFAULT_VALUE)
        controllerIconIs = typedArray.getResourceId(ID_CONTROLLER_ICON_IS, DEFAULT_VALUE)
        sirenIconIs = typedArray.getResourceId(ID_SIREN_ICON_IS, DEFAULT_VALUE)
        // The water controller is the ninth attribute, so it sits at index 8, matching
        // ID_WATER_CONTROLLER_ICON_IS.
        waterControllerIconIs = typedArray.getResourceId(ID_WATER_CONTROLLER_ICON_IS, DEFAULT_VALUE)
        // Recycled after all reads; the array must not be used afterwards.
        typedArray.recycle()
    }
}
