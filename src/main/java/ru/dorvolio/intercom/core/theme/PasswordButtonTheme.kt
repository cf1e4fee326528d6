package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * The icons of the show/hide password button. Resource ids read once, in init, from the app theme.
 */
class PasswordButtonTheme {

    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Indexes into the attr array built in init.
         */
        private const val ID_SHOW_ICON = 0
        private const val ID_HIDE_ICON = 1
    }

    val showIcon: Int
    val hideIcon: Int

    init {
        val typedArray = App.instance.theme.obtainStyledAttributes(intArrayOf(
            R.attr.password_button_style_show_icon,
            R.attr.password_button_style_hide_icon))
        showIcon = typedArray.getResourceId(ID_SHOW_ICON, DEFAULT_VALUE)
        hideIcon = typedArray.getResourceId(ID_HIDE_ICON, DEFAULT_VALUE)
        typedArray.recycle()
    }
}
