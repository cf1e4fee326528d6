package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * Icons of the meter kinds. Resource ids read once, in init, from the app theme.
 */
class MeasureSettingsActivityTheme {

    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Indexes into the attr array built in init.
         */
        private const val ID_ICON_IS_WATER = 0
        private const val ID_ICON_IS_ELECTRICITY = 1
    }

    val iconIsWater: Int
    val iconIsElectricity: Int

    init {
        val typedArray = App.instance.theme.obtainStyledAttributes(intArrayOf(
            R.attr.devices_measure_settings_activity_style_icon_water,
            R.attr.devices_measure_settings_activity_style_icon_electricity))
        iconIsWater = typedArray.getResourceId(ID_ICON_IS_WATER, DEFAULT_VALUE)
        iconIsElectricity = typedArray.getResourceId(ID_ICON_IS_ELECTRICITY, DEFAULT_VALUE)
        typedArray.recycle()
    }
}
