/*
 * Resolves the drawable resource IDs that the device settings screen uses from the theme: the name
 * edit/done button icons, offline/online/event icons for each device kind, and battery normal/low
 * icons. The constructor picks a style for the build's APP_ID. It then asks the application theme
 * for a TypedArray over a small attribute list, copies resource IDs out by index into public Int
 * fields, and recycles the array at once. All of this work runs in init, so each public val is
 * fixed after construction and callers only read it. An attribute the style does not define yields
 * -1 instead of an exception.
 */
package ru.dorvolio.intercom.core.theme

import android.content.res.TypedArray
import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App
import ru.zenriria.common.AppId

/**
 * Construction needs App.instance to be available. It throws through error() when the build's
 * APP_ID is not ERTH, VLADLINK or NTK, so no instance can exist for other builds.
 */
class DeviceSettingsActivityTheme {
    /**
     * Obtained, read and recycled inside init, so after construction it refers to an array that
     * must not be read again.
     */
    private val nameIconTypedArray: TypedArray
    /**
     * Drawable resource ID for the edit state of the name button, or -1 when the chosen style
     * lacks that attribute.
     */
    val iconNameIsEdit: Int
    val iconNameIsEditDone: Int

    /**
     * Each deviceIconTypedArrayN with N from 1 to 10 is built from attrDeviceIconN. Arrays 11 to
     * 18 are built from inline one-attribute lists.
     */
    private val deviceIconTypedArray1: TypedArray
    /**
     * Offline and online come from indices 0 and 1 of attrDeviceIcon1. The open sensor event icon
     * is read through a separate one-item lookup below.
     */
    val openSensorIconIsOffline: Int
    val openSensorIconIsOnline: Int

    private val deviceIconTypedArray2: TypedArray
    val floodSensorIconIsOffline: Int
    val floodSensorIconIsOnline: Int

    private val deviceIconTypedArray3: TypedArray
    val motionSensorIconIsOffline: Int
    val motionSensorIconIsOnline: Int

    private val deviceIconTypedArray4: TypedArray
    val socketIconIsOffline: Int
    val socketIconIsOnline: Int

    private val deviceIconTypedArray5: TypedArray
    val smokeDetectorIconIsOffline: Int
    val smokeDetectorIconIsOnline: Int

    private val deviceIconTypedArray6: TypedArray
    val smartRelayIconIsOffline: Int
    val smartRelayIconIsOnline: Int

    private val deviceIconTypedArray7: TypedArray
    /**
     * Filled from attrDeviceIcon7, which holds one attribute, so the value is read at index 0.
     */
    val openSensorIconIsEvent: Int

    private val deviceIconTypedArray8: TypedArray
    /**
     * Both come from one two-attribute lookup, with motion sensor event at index 0 and socket
     * event at index 1.
     */
    val motionSensorIconIsEvent: Int
    val socketIconIsEvent: Int

    private val deviceIconTypedArray9: TypedArray
    val smartRelayIconIsEvent: Int
    val smokeDetectorIconIsEvent: Int

    private val deviceIconTypedArray10: TypedArray
    val floodSensorIconIsEvent: Int

    private val deviceIconTypedArray11: TypedArray
    /**
     * The siren and water controller states each use their own one-attribute lookup, so every one
     * of them is read at index 0.
     */
    val sirenIconIsOffline: Int

    private val deviceIconTypedArray12: TypedArray
    val sirenIconIsOnline: Int

    private val deviceIconTypedArray13: TypedArray
    val sirenIconIsEvent: Int

    private val deviceIconTypedArray16: TypedArray
    val waterControllerIconIsOffline: Int

    private val deviceIconTypedArray17: TypedArray
    val waterControllerIconIsOnline: Int

    private val deviceIconTypedArray18: TypedArray
    val waterControllerIconIsEvent: Int

    private val deviceIconTypedArray14: TypedArray
    /**
     * Battery icons come from one fixed style on every build, unlike the device icons, which
     * depend on APP_ID.
     */
    val deviceBatteryNormal: Int

    private val deviceIconTypedArray15: TypedArray
    val deviceBatteryLow: Int

    companion object {
        /**
         * getResourceId returns this when an attribute is missing, so -1 in any public field means
         * the theme did not supply that icon.
         */
        private const val DEFAULT_VALUE = -1
        /**
         * These are positions in the attribute array passed to obtainStyledAttributes, not
         * attribute IDs. For example, ID_DEVICE_NAME_DONE = 1 selects the second entry, the
         * edit_done attribute.
         */
        private const val ID_DEVICE_NAME_EDIT = 0
        private const val ID_DEVICE_NAME_DONE = 1
        private const val ID_OPEN_SENSOR_OFF = 0
        private const val ID_OPEN_SENSOR_ON = 1
        private const val ID_FLOOD_SENSOR_OFF = 0
        private const val ID_FLOOD_SENSOR_ON = 1
        private const val ID_MOTION_SENSOR_OFF = 0
        private const val ID_MOTION_SENSOR_ON = 1
        private const val ID_SOCKET_OFF = 0
        private const val ID_SOCKET_ON = 1
        private const val ID_SMOKE_DETECTOR_OFF = 0
        private const val ID_SMOKE_DETECTOR_ON = 1
        private const val ID_SMART_RELAY_OFF = 0
        private const val ID_SMART_RELAY_ON = 1
        /**
         * Event indices depend on the list the attribute sits in. Open sensor event is alone in
         * attrDeviceIcon7, so it is 0, while socket event is second in attrDeviceIcon8, so it is
         * 1.
         */
        private const val ID_OPEN_SENSOR_EVENT = 0
        private const val ID_MOTION_SENSOR_EVENT = 0
        private const val ID_SOCKET_EVENT = 1
        private const val ID_SMOKE_DETECTOR_EVENT = 0
        private const val ID_SMART_RELAY_EVENT = 1
        private const val ID_FLOOD_SENSOR_EVENT = 0
        /**
         * The water controller, siren and battery lookups each pass a single attribute, which is
         * why their indices are all 0. Adding a second attribute to one of those lists means using
         * index 1 for it.
         */
        private const val ID_WATER_CONTROLLER_OFF = 0
        private const val ID_WATER_CONTROLLER_ON = 0
        private const val ID_WATER_CONTROLLER_EVENT = 0
        private const val ID_SIREN_OFF = 0
        private const val ID_SIREN_ON = 0
        private const val ID_SIREN_EVENT = 0
        private const val ID_BATTERY_NORMAL = 0
        private const val ID_BATTERY_LOW = 0

    }

    init {
        // иконка изменения названия
        val attrIconEdit = intArrayOf(
            R.attr.devices_device_settings_list_activity_style_editButton_states_edit,
            R.attr.devices_device_settings_list_activity_style_editButton_states_edit_done
        )

        // ERTH and VLADLINK share one style. Any other APP_ID stops construction with the
        // IllegalStateException thrown by error().
        val styleEdit = when (BuildConfig.APP_ID) {
            AppId.ERTH, AppId.VLADLINK -> R.style.devices_device_settings_list_activity_style_editButton_states_erth
            AppId.NTK -> R.style.devices_device_settings_list_activity_style_editButton_states_ntk
            else -> error("нужно добавить тему в ${this.javaClass.simpleName}")
        }
        // obtainStyledAttributes resolves each attribute of attrIconEdit against the chosen style
        // and puts the result at that attribute's position. The order of attrIconEdit therefore
        // fixes the indices used below.
        nameIconTypedArray = App.instance.theme.obtainStyledAttributes(styleEdit, attrIconEdit)

        iconNameIsEdit = nameIconTypedArray.getResourceId(ID_DEVICE_NAME_EDIT, DEFAULT_VALUE)
        iconNameIsEditDone = nameIconTypedArray.getResourceId(ID_DEVICE_NAME_DONE, DEFAULT_VALUE)
        // Recycle only after both reads, because the TypedArray must not be used after this call.
        nameIconTypedArray.recycle()

        // иконка устройства
        val attrDeviceIcon1 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_open_sensor_offline,
            R.attr.devices_device_item_style_icon_states_open_sensor_online,
            R.attr.devices_device_item_style_icon_states_open_sensor_event
        )

        val attrDeviceIcon2 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_flood_sensor_offline,
            R.attr.devices_device_item_style_icon_states_flood_sensor_online,
            R.attr.devices_device_item_style_icon_states_flood_sensor_event
        )

        val attrDeviceIcon3 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_motion_sensor_offline,
            R.attr.devices_device_item_style_icon_states_motion_sensor_online,
            R.attr.devices_device_item_style_icon_states_motion_sensor_event
        )


        val attrDeviceIcon4 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_socket_offline,
            R.attr.devices_device_item_style_icon_states_socket_online,
            R.attr.devices_device_item_style_icon_states_socket_event

        )

        val attrDeviceIcon5 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_smoke_detector_offline,
            R.attr.devices_device_item_style_icon_states_smoke_detector_online,
            R.attr.devices_device_item_style_icon_states_smoke_detector_event
        )

        val attrDeviceIcon6 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_smart_relay_offline,
            R.attr.devices_device_item_style_icon_states_smart_relay_online,
            R.attr.devices_device_item_style_icon_states_smart_relay_event
        )

        // Event attributes are fetched through the smaller lists 7 to 10. Any index must follow
        // the order of the list that is actually passed for that lookup.
        val attrDeviceIcon7 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_open_sensor_event
        )

        // motionSensor - socket
        val attrDeviceIcon8 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_motion_sensor_event,
            R.attr.devices_device_item_style_icon_states_socket_event
        )

        // smartRelay - smokeDetector
        val attrDeviceIcon9 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_smart_relay_event,
            R.attr.devices_device_item_style_icon_states_smoke_detector_event
        )

        val attrDeviceIcon10 = intArrayOf(
            R.attr.devices_device_item_style_icon_states_flood_sensor_event
        )

        // Chosen separately from styleEdit, but with the same APP_ID grouping and the same failure
        // for other IDs.
        val styleDeviceIcon = when (BuildConfig.APP_ID) {
            AppId.ERTH, AppId.VLADLINK -> R.style.devices_device_item_style_icon_states_erth
            AppId.NTK -> R.style.devices_device_item_style_icon_states_ntk
            else -> error("нужно добавить тему в ${this.javaClass.simpleName}")
        }

        // Every block below follows the same order: obtain for one list, read by index, then
        // recycle before the next obtain, so only one of these arrays is live at a time.
        deviceIconTypedArray1 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon1)

        // Example: ID_OPEN_SENSOR_ON = 1 picks open_sensor_online from attrDeviceIcon1 and yields
        // its drawable ID, or -1 if the style lacks it.
        openSensorIconIsOffline = deviceIconTypedArray1.getResourceId(ID_OPEN_SENSOR_OFF, DEFAULT_VALUE)
        openSensorIconIsOnline = deviceIconTypedArray1.getResourceId(ID_OPEN_SENSOR_ON, DEFAULT_VALUE)
        deviceIconTypedArray1.recycle()

        deviceIconTypedArray2 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon2)

        floodSensorIconIsOffline = deviceIconTypedArray2.getResourceId(ID_FLOOD_SENSOR_OFF, DEFAULT_VALUE)
        floodSensorIconIsOnline = deviceIconTypedArray2.getResourceId(ID_FLOOD_SENSOR_ON, DEFAULT_VALUE)
        deviceIconTypedArray2.recycle()

        deviceIconTypedArray3 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon3)

        motionSensorIconIsOffline = deviceIconTypedArray3.getResourceId(ID_MOTION_SENSOR_OFF, DEFAULT_VALUE)
        motionSensorIconIsOnline = deviceIconTypedArray3.getResourceId(ID_MOTION_SENSOR_ON, DEFAULT_VALUE)
        deviceIconTypedArray3.recycle()

        deviceIconTypedArray4 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon4)

        socketIconIsOffline = deviceIconTypedArray4.getResourceId(ID_SOCKET_OFF, DEFAULT_VALUE)
        socketIconIsOnline = deviceIconTypedArray4.getResourceId(ID_SOCKET_ON, DEFAULT_VALUE)
        deviceIconTypedArray4.recycle()


        deviceIconTypedArray5 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon5)

        smokeDetectorIconIsOffline = deviceIconTypedArray5.getResourceId(ID_SMOKE_DETECTOR_OFF, DEFAULT_VALUE)
        smokeDetectorIconIsOnline = deviceIconTypedArray5.getResourceId(ID_SMOKE_DETECTOR_ON, DEFAULT_VALUE)
        deviceIconTypedArray5.recycle()

        deviceIconTypedArray6 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon6)

        smartRelayIconIsOffline = deviceIconTypedArray6.getResourceId(ID_SMART_RELAY_OFF, DEFAULT_VALUE)
        smartRelayIconIsOnline = deviceIconTypedArray6.getResourceId(ID_SMART_RELAY_ON, DEFAULT_VALUE)
        deviceIconTypedArray6.recycle()


        deviceIconTypedArray7 = App.instance.theme.obtainStyledAttributes(
            styleDeviceIcon,
            attrDeviceIcon7
        )

        openSensorIconIsEvent = deviceIconTypedArray7.getResourceId(ID_OPEN_SENSOR_EVENT, DEFAULT_VALUE)
        deviceIconTypedArray7.recycle()


        deviceIconTypedArray8 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon8)

        // attrDeviceIcon8 lists motion sensor event first and socket event second, so index 0 and
        // ID_SOCKET_EVENT = 1 pick them in that order.
        motionSensorIconIsEvent = deviceIconTypedArray8.getResourceId(ID_MOTION_SENSOR_EVENT, DEFAULT_VALUE)
        socketIconIsEvent = deviceIconTypedArray8.getResourceId(ID_SOCKET_EVENT, DEFAULT_VALUE)
        deviceIconTypedArray8.recycle()


        deviceIconTypedArray9 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon9)

        // индексы по порядку атрибутов в attrDeviceIcon9
        smartRelayIconIsEvent = deviceIconTypedArray9.getResourceId(0, DEFAULT_VALUE)
        smokeDetectorIconIsEvent = deviceIconTypedArray9.getResourceId(1, DEFAULT_VALUE)
        deviceIconTypedArray9.recycle()


        deviceIconTypedArray10 =
            App.instance.theme.obtainStyledAttributes(styleDeviceIcon, attrDeviceIcon10)

        floodSensorIconIsEvent = deviceIconTypedArray10.getResourceId(ID_FLOOD_SENSOR_EVENT, DEFAULT_VALUE)
        deviceIconTypedArray10.recycle()


        // контроллер воды
        deviceIconTypedArray16 =
            App.instance.theme.obtainStyledAttributes(
                styleDeviceIcon, intArrayOf(
                    R.attr.devices_device_item_style_icon_states_controller_water_offline
                )
            )

        // The index is 0 because the inline list holds a single attribute. The same holds for each
        // siren and battery lookup below.
        waterControllerIconIsOffline = deviceIconTypedArray16.getResourceId(ID_WATER_CONTROLLER_OFF, DEFAULT_VALUE)
        deviceIconTypedArray16.recycle()

        deviceIconTypedArray17 =
            App.instance.theme.obtainStyledAttributes(
                styleDeviceIcon, intArrayOf(
                    R.attr.devices_device_item_style_icon_states_controller_water_online
                )
            )


        waterControllerIconIsOnline = deviceIconTypedArray17.getResourceId(ID_WATER_CONTROLLER_ON, DEFAULT_VALUE)
        deviceIconTypedArray17.recycle()

        deviceIconTypedArray18 =
            App.instance.theme.obtainStyledAttributes(
                styleDeviceIcon, intArrayOf(
                    R.attr.devices_device_item_style_icon_states_controller_water_event
                )
            )


        waterControllerIconIsEvent = deviceIconTypedArray18.getResourceId(ID_WATER_CONTROLLER_EVENT, DEFAULT_VALUE)
        deviceIconTypedArray18.recycle()

        // сирена
        deviceIconTypedArray11 =
            App.instance.theme.obtainStyledAttributes(
                styleDeviceIcon, intArrayOf(
                    R.attr.devices_device_item_style_icon_states_siren_offline
                )
            )

        sirenIconIsOffline = deviceIconTypedArray11.getResourceId(ID_SIREN_OFF, DEFAULT_VALUE)
        deviceIconTypedArray11.recycle()

        deviceIconTypedArray12 =
            App.instance.theme.obtainStyledAttributes(
                styleDeviceIcon, intArrayOf(
                    R.attr.devices_device_item_style_icon_states_siren_online
                )
            )


        sirenIconIsOnline = deviceIconTypedArray12.getResourceId(ID_SIREN_ON, DEFAULT_VALUE)
        deviceIconTypedArray12.recycle()

        deviceIconTypedArray13 =
            App.instance.theme.obtainStyledAttributes(
                styleDeviceIcon, intArrayOf(
                    R.attr.devices_device_item_style_icon_states_siren_event
                )
            )


        sirenIconIsEvent = deviceIconTypedArray13.getResourceId(ID_SIREN_EVENT, DEFAULT_VALUE)
        deviceIconTypedArray13.recycle()


        // иконка заряда батареи устройства
        deviceIconTypedArray14 =
            App.instance.theme.obtainStyledAttributes(
                R.style.devices_device_settings_list_activity_style_batteryDeviceIcon_states,
                intArrayOf(R.attr.devices_device_settings_list_activity_style_batteryDeviceIcon_normal)
            )

        // The battery style is not chosen by APP_ID, so these two reads behave the same on every
        // build.
        deviceBatteryNormal = deviceIconTypedArray14.getResourceId(ID_BATTERY_NORMAL, DEFAULT_VALUE)
        deviceIconTypedArray14.recycle()


        deviceIconTypedArray15 =
            App.instance.theme.obtainStyledAttributes(
                R.style.devices_device_settings_list_activity_style_batteryDeviceIcon_states,
                intArrayOf(R.attr.devices_device_settings_list_activity_style_batteryDeviceIcon_low)
            )

        // After this recycle every array has been released, and only the Int fields carry the
        // results.
        deviceBatteryLow = deviceIconTypedArray15.getResourceId(ID_BATTERY_LOW, DEFAULT_VALUE)
        deviceIconTypedArray15.recycle()


    }
}
