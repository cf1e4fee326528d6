/*
 * Resolves nine resource ids for camera list items into read-only ints at construction, split by
 * offline, online and record state. Each value falls back to -1 when the AppTheme style leaves its
 * attribute unset. The TypedArray is released once all nine are read.
 */
package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * Icons and colours of the user's camera list by camera state. Resource ids read once, in init, from the app's theme
 * style (the application context itself is not themed with it).
 */
class CameraListFragmentTheme {

    /**
     * The ID_ constants are positions in the attribute array built in init; each must match the
     * order of that array, or two fields silently swap values.
     */
    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Indexes into the attr array built in init.
         */
        private const val ID_ICON_IS_OFFLINE = 0
        private const val ID_ICON_IS_ONLINE = 1
        private const val ID_ICON_IS_RECORD_ON = 2
        private const val ID_CAMERA_LAYOUT_IS_OFFLINE = 3
        private const val ID_CAMERA_LAYOUT_IS_ONLINE = 4
        private const val ID_CAMERA_NAME_IS_OFFLINE = 5
        private const val ID_CAMERA_NAME_IS_ONLINE = 6
        private const val ID_CAMERA_STATUS_IS_OFFLINE = 7
        private const val ID_CAMERA_STATUS_IS_ONLINE = 8
    }

    /**
     * All nine are val and assigned only in init, so they never change after construction.
     */
    val iconIsOffline: Int
    val iconIsOnline: Int
    val iconIsRecordOn: Int
    val cameraLayoutIsOffline: Int
    val cameraLayoutIsOnline: Int
    val cameraNameIsOffline: Int
    val cameraNameIsOnline: Int
    val cameraStatusIsOffline: Int
    val cameraStatusIsOnline: Int

    init {
        // The two-argument form takes values from the AppTheme style resource itself rather than
        // from the attributes the current theme resolves.
        val typedArray = App.instance.theme.obtainStyledAttributes(R.style.AppTheme, intArrayOf(
            R.attr.devices_camera_list_fragment_style_icon_offline,
            R.attr.devices_camera_list_fragment_style_icon_online,
            R.attr.devices_camera_list_fragment_style_icon_record_on,
            R.attr.devices_camera_list_fragment_style_layout_offline,
            R.attr.devices_camera_list_fragment_style_layout_online,
            R.attr.devices_camera_list_fragment_style_name_offline,
            R.attr.devices_camera_list_fragment_style_name_online,
            R.attr.devices_camera_list_fragment_style_status_offline,
            R.attr.devices_camera_list_fragment_style_status_online))
        // Example: if the style sets no offline icon, iconIsOffline is -1, which is no valid
        // resource id.
        iconIsOffline = typedArray.getResourceId(ID_ICON_IS_OFFLINE, DEFAULT_VALUE)
        iconIsOnline = typedArray.getResourceId(ID_ICON_IS_ONLINE, DEFAULT_VALUE)
        iconIsRecordOn = typedArray.getResourceId(ID_ICON_IS_RECORD_ON, DEFAULT_VALUE)
        cameraLayoutIsOffline = typedArray.getResourceId(ID_CAMERA_LAYOUT_IS_OFFLINE, DEFAULT_VALUE)
        cameraLayoutIsOnline = typedArray.getResourceId(ID_CAMERA_LAYOUT_IS_ONLINE, DEFAULT_VALUE)
        cameraNameIsOffline = typedArray.getResourceId(ID_CAMERA_NAME_IS_OFFLINE, DEFAULT_VALUE)
        cameraNameIsOnline = typedArray.getResourceId(ID_CAMERA_NAME_IS_ONLINE, DEFAULT_VALUE)
        cameraStatusIsOffline = typedArray.getResourceId(ID_CAMERA_STATUS_IS_OFFLINE, DEFAULT_VALUE)
        cameraStatusIsOnline = typedArray.getResourceId(ID_CAMERA_STATUS_IS_ONLINE, DEFAULT_VALUE)
        // Recycled after the last read; the TypedArray must not be used past this point.
        typedArray.recycle()
    }
}
