package ru.dorvolio.intercom.core.theme

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

/**
 * The animated door-lock icons of the incoming call screen. Resource ids read once, in init, from the app theme.
 */
class AppCallAnimatedTheme {

    companion object {
        /**
         * Returned by getResourceId for an attribute the theme does not set.
         */
        private const val DEFAULT_VALUE = -1

        /**
         * Indexes into the attr array built in init.
         */
        private const val ID_ICON_LOCKED = 0
        private const val ID_ICON_UNLOCK = 1
        private const val ID_ICON_ERROR = 2
    }

    val iconLocked: Int
    val iconUnlock: Int
    val iconError: Int

    init {
        val typedArray = App.instance.theme.obtainStyledAttributes(intArrayOf(
            R.attr.app_call_animated_style_icon_locked,
            R.attr.app_call_animated_style_icon_unlock,
            R.attr.app_call_animated_style_icon_error))
        iconLocked = typedArray.getResourceId(ID_ICON_LOCKED, DEFAULT_VALUE)
        iconUnlock = typedArray.getResourceId(ID_ICON_UNLOCK, DEFAULT_VALUE)
        iconError = typedArray.getResourceId(ID_ICON_ERROR, DEFAULT_VALUE)
        typedArray.recycle()
    }
}
